// Stand-in for Minecraft's client, with a real GLFW window; its main is the host's start.
package net.minecraft;

import java.io.InputStreamReader;
import java.util.function.Consumer;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;
import net.fabricmc.fabric.api.datagen.v1.DataGeneratorEntrypoint;
import net.fabricmc.fabric.api.datagen.v1.FabricDataGenerator;
import org.lwjgl.glfw.GLFW;

public class class_310 {
	private static final JsonObject ENTRYPOINTS = JsonParser.parseReader(new InputStreamReader(class_310.class.getResourceAsStream("/fabric.mod.json"))).getAsJsonObject().getAsJsonObject("entrypoints");
	public class_746 field_1724 = new class_746(new class_1661(), 0, 64, 0);
	public Object field_1687 = new Object();
	public class_636 field_1761 = new class_636();
	private final class_1041 window;
	private final class_1144 soundManager = new class_1144();

	/**
	 * Opens a bare GLFW window with no graphics context, only for key events.
	 */
	public class_310() {
		GLFW.glfwInit();
		GLFW.glfwWindowHint(GLFW.GLFW_CLIENT_API, GLFW.GLFW_NO_API);
		window = new class_1041(GLFW.glfwCreateWindow(320, 240, "Minecraft", 0, 0));
	}

	public class_1041 method_22683() {
		return window;
	}

	public class_1144 method_1483() {
		return soundManager;
	}

	public void tick() {
		GLFW.glfwPollEvents();
		ClientTickEvents.END_CLIENT_TICK.forEach(listener -> listener.accept(this));
	}

	/**
	 * Only builds each listed class by its no-arg constructor; Fabric Loader also takes method
	 * references.
	 */
	public static <T> void entrypoints(String kind, Consumer<T> call) throws Exception {
		for (JsonElement name : ENTRYPOINTS.getAsJsonArray(kind)) {
			call.accept((T) Class.forName(name.getAsString()).getConstructor().newInstance());
		}
	}

	public static void main(String[] args) throws Exception {
		if (args.length > 0 && args[0].equals("datagen")) {
			FabricDataGenerator generator = new FabricDataGenerator();
			entrypoints("fabric-datagen", (DataGeneratorEntrypoint entrypoint) -> entrypoint.onInitializeDataGenerator(generator));
			System.out.println("packs made: " + generator.packs);
			return;
		}
		entrypoints("main", ModInitializer::onInitialize);
		class_310 client = new class_310();
		for (String slot : args) {
			String[] pair = slot.split("=");
			client.field_1724.method_31548().method_5447(Integer.parseInt(pair[0]), new class_1799(pair[1]));
		}
		client.field_1724.method_31548().method_5431();
		entrypoints("client", ClientModInitializer::onInitializeClient);
		while (!GLFW.glfwWindowShouldClose(client.window.method_4490())) {
			client.tick();
			Thread.sleep(50);
		}
	}

	public record class_746(class_1661 method_31548, double method_23317, double method_23318, double method_23321) {
	}

	public record class_1041(long method_4490) {
	}

	public static class class_636 {
		public int clicks;

		/**
		 * Swaps the slots locally and counts calls; Minecraft's method also sends the click to the
		 * server.
		 */
		public void method_2906(int syncId, int slot, int button, class_1713 action, class_746 player) {
			clicks++;
			class_1799 stack = player.method_31548().method_5438(slot);
			player.method_31548().method_5447(slot, player.method_31548().method_5438(button));
			player.method_31548().method_5447(button, stack);
		}
	}

	public static class class_1144 {
		public int played;

		/**
		 * Counts and prints the sound instead of playing it.
		 */
		public void method_4873(class_1109 sound) {
			played++;
			System.out.println("sound: " + sound);
		}
	}
}
