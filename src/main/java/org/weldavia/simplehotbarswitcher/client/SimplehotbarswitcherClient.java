package org.weldavia.simplehotbarswitcher.client;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;
import net.fabricmc.fabric.api.client.keybinding.v1.KeyBindingHelper;
import net.minecraft.class_1109;
import net.minecraft.class_1661;
import net.minecraft.class_1713;
import net.minecraft.class_1799;
import net.minecraft.class_2960;
import net.minecraft.class_304;
import net.minecraft.class_310;
import net.minecraft.class_3417;
import net.minecraft.class_3419;
import net.minecraft.class_5819;

import org.lwjgl.glfw.GLFW;

public class SimplehotbarswitcherClient implements ClientModInitializer {
	// Registered keybind; the Alt key itself is read directly through GLFW
	private static final class_304 SWAP_KEY = new class_304(
			"key.simplehotbarswitcher.swap",
			GLFW.GLFW_KEY_LEFT_ALT,
			new class_304.class_11900(class_2960.method_60655("simplehotbarswitcher", "category.general"))
	);

	/**
	 * Index order matters: indices 0-8 are keys 1-9 and map to hotbar slots 0-8, and index 9 is
	 * key 0.
	 */
	private static final int[] NUMBER_KEY_CODES = {
			GLFW.GLFW_KEY_1,
			GLFW.GLFW_KEY_2,
			GLFW.GLFW_KEY_3,
			GLFW.GLFW_KEY_4,
			GLFW.GLFW_KEY_5,
			GLFW.GLFW_KEY_6,
			GLFW.GLFW_KEY_7,
			GLFW.GLFW_KEY_8,
			GLFW.GLFW_KEY_9,
			GLFW.GLFW_KEY_0
	};

	/**
	 * Parallel to NUMBER_KEY_CODES: true while that key was already down on an earlier tick with
	 * Alt held.
	 */
	private static final boolean[] WAS_KEY_PRESSED = new boolean[NUMBER_KEY_CODES.length];

	@Override
	public void onInitializeClient() {
		KeyBindingHelper.registerKeyBinding(SWAP_KEY);
		ClientTickEvents.END_CLIENT_TICK.register(this::onTick);
	}

	private void onTick(class_310 client) {
		// Both fields are dereferenced later in the tick, so ticks where either is null are
		// skipped.
		if (client.field_1724 == null || client.field_1687 == null) {
			return;
		}

		if (!isAltPressed(client)) {
			// When Alt is released, clear states so a new press will trigger again
			for (int i = 0; i < WAS_KEY_PRESSED.length; i++) {
				WAS_KEY_PRESSED[i] = false;
			}
			return;
		}

		long handle = client.method_22683().method_4490();

		for (int i = 0; i < NUMBER_KEY_CODES.length; i++) {
			int keyCode = NUMBER_KEY_CODES[i];
			int state = GLFW.glfwGetKey(handle, keyCode);

			if (state == GLFW.GLFW_PRESS) {
				// Trigger only on key-down edge (not hold)
				if (!WAS_KEY_PRESSED[i]) {
					WAS_KEY_PRESSED[i] = true;
					handleSwap(client, i);
				}
			} else {
				// Any state other than press re-arms the key for its next press.
				WAS_KEY_PRESSED[i] = false;
			}
		}
	}

	private static boolean isAltPressed(class_310 client) {
		long handle = client.method_22683().method_4490();

		// Check a physical left Alt key
		return GLFW.glfwGetKey(handle, GLFW.GLFW_KEY_LEFT_ALT) == GLFW.GLFW_PRESS;
	}

	private void handleSwap(class_310 client, int pressedIndex) {
		// Index 9 is the last entry, GLFW_KEY_0, so key 0 swaps all nine pairs.
		if (pressedIndex == 9) { // KEY 0
			swapFullHotbar(client);
		} else { // KEYS 1-9
			swapSingleSlot(client, pressedIndex);
		}
	}

	private void swapSingleSlot(class_310 client, int hotbarIndex) {
		// Keeps 27 + hotbarIndex inside slots 27-35.
		if (hotbarIndex < 0 || hotbarIndex > 8) {
			return;
		}

		// Example: Alt+3 gives index 2, which swaps slot 2 with slot 29.
		// The bottom storage row (slots 27-35) sits directly above the hotbar
		int storageInventorySlot = 27 + hotbarIndex;

		if (swap(client, hotbarIndex, storageInventorySlot)) {
			playSwapSound(client);
		}
	}

	private void swapFullHotbar(class_310 client) {
		boolean anySwapped = false;
		// Each pair is swapped on its own and pairs with both slots empty are skipped, so the
		// sound plays once if any pair changed.
		for (int i = 0; i < 9; i++) {
			int storageSlot = 27 + i;
			if (swap(client, i, storageSlot)) {
				anySwapped = true;
			}
		}
		if (anySwapped) {
			playSwapSound(client);
		}
	}

	/**
	 * Swap two inventory slots.
	 * @param client Minecraft client instance
	 * @param slotA hotbar slot A (0-8)
	 * @param slotB storage slot B (9-35)
	 * @return true unless both slots were empty
	 */
	private boolean swap(class_310 client, int slotA, int slotB) {
		class_1661 inventory = client.field_1724.method_31548();

		class_1799 a = inventory.method_5438(slotA);
		class_1799 b = inventory.method_5438(slotB);

		// If both are empty, skip
		if (a.method_7960() && b.method_7960()) {
			return false;
		}

		// Perform the swap as a click in the player's own screen (sync id 0), so the server is told
		client.field_1761.method_2906(0, slotB, slotA, class_1713.field_7791, client.field_1724);

		// Mark the inventory as changed
		inventory.method_5431();

		return true;
	}

	private void playSwapSound(class_310 client) {
		// Checked again because the sound position reads coordinates from field_1724.
		if (client.field_1687 == null || client.field_1724 == null) {
			return;
		}

		// Quiet, high-pitched sound.
		client.method_1483().method_4873(
				new class_1109(
						class_3417.field_15019,              // sound event
						class_3419.field_15248,              // category
						0.2f,                                // volume (lowered)
						2.5f,                                // pitch
						class_5819.method_43047(),           // RNG
						client.field_1724.method_23317(),
						client.field_1724.method_23318(),
						client.field_1724.method_23321()
				)
		);
	}
}
