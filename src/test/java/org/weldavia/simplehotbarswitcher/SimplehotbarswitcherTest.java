/*
 * Drives the mod's client code end to end: a stub client with a real GLFW window runs the
 * fabric.mod.json client entrypoints once, and each key step sends a real X key event through
 * xdotool, then ticks so any end-tick listeners they registered see it. Each test hands the client
 * a fresh player over an empty inventory and zeroes the sound and click counters before acting.
 * Assertions compare hotbar slot n with slot 27+n, together with the sound count.
 */
package org.weldavia.simplehotbarswitcher;

import static org.junit.Assert.assertEquals;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.datagen.v1.DataGeneratorEntrypoint;
import net.fabricmc.fabric.api.datagen.v1.FabricDataGenerator;
import net.minecraft.class_1661;
import net.minecraft.class_1799;
import net.minecraft.class_310;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;

public class SimplehotbarswitcherTest {
	private static class_310 client;
	private final class_1661 inventory = new class_1661();

	@BeforeClass
	public static void startClient() throws Exception {
		client = new class_310();
		class_310.entrypoints("client", ClientModInitializer::onInitializeClient);
		// xdotool's first key event reaches the window a poll late.
		keys("keyup alt");
		client.tick();
	}

	@Before
	public void newPlayer() {
		client.field_1724 = new class_310.class_746(inventory, 0, 0, 0);
		client.method_1483().played = 0;
		client.field_1761.clicks = 0;
	}

	private static void keys(String... steps) throws Exception {
		for (String step : steps) {
			new ProcessBuilder(("xdotool " + step).split(" ")).start().waitFor();
			// The pause gives the event time to reach the window before tick polls it.
			Thread.sleep(100);
			client.tick();
		}
	}

	private void put(int slot, String item) {
		inventory.method_5447(slot, new class_1799(item));
	}

	private String pairAndSounds(int hotbarSlot) {
		// Slot n pairs with slot 27+n: for 2 this reads slots 2 and 29 and the sound count, e.g.
		// "dirt sand 0".
		return inventory.method_5438(hotbarSlot) + " " + inventory.method_5438(27 + hotbarSlot) + " " + client.method_1483().played;
	}

	@Test
	public void altDigitSwapsOncePerPress() throws Exception {
		put(2, "dirt");
		put(29, "sand");
		// Digit 3 targets hotbar slot 2; a second keydown of the still-held 3 must not swap back.
		keys("keydown alt+3", "keydown 3");
		assertEquals("sand dirt 1", pairAndSounds(2));
		// A fresh press of 3 with alt still down swaps again, so there are two sounds and two
		// clicks.
		keys("keyup 3", "keydown 3", "keyup alt+3");
		assertEquals("dirt sand 2", pairAndSounds(2));
		assertEquals(2, client.field_1761.clicks);
	}

	@Test
	public void altZeroSwapsTheWholeRowWithOneSound() throws Exception {
		for (int i = 0; i < 9; i++) {
			put(i, "hotbar" + i);
			put(27 + i, "row" + i);
		}
		keys("keydown alt+0", "keyup alt+0");
		for (int i = 0; i < 9; i++) {
			assertEquals("row" + i + " hotbar" + i + " 1", pairAndSounds(i));
		}
	}

	@Test
	public void nothingMovesForAnEmptyPairABareDigitOrNoPlayer() throws Exception {
		put(2, "dirt");
		// Slots 4 and 31 are both empty and a bare 3 lacks alt, so neither moves anything.
		keys("keydown alt+5", "keyup alt+5", "keydown 3", "keyup 3");
		client.field_1724 = null;
		keys("keydown alt+3", "keyup alt+3");
		assertEquals("dirt air 0", pairAndSounds(2));
		assertEquals("air air 0", pairAndSounds(4));
	}

	@Test
	public void mainAndDataGeneratorEntrypointsLoadAndMakeOnePack() throws Exception {
		class_310.entrypoints("main", ModInitializer::onInitialize);
		FabricDataGenerator generator = new FabricDataGenerator();
		class_310.entrypoints("fabric-datagen", (DataGeneratorEntrypoint entrypoint) -> entrypoint.onInitializeDataGenerator(generator));
		assertEquals(1, generator.packs);
	}
}
