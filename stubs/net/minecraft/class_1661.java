// Stand-in for Minecraft's player inventory: 36 slots, 0-8 the hotbar.
package net.minecraft;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class class_1661 {
	/**
	 * Only 36 slots; Minecraft's also holds armor and offhand.
	 */
	private final List<class_1799> slots = new ArrayList<>(Collections.nCopies(36, new class_1799("air")));

	public class_1799 method_5438(int slot) {
		return slots.get(slot);
	}

	public void method_5447(int slot, class_1799 stack) {
		slots.set(slot, stack);
	}

	public void method_5431() {
		System.out.println("slots 27-35: " + slots.subList(27, 36) + "\nhotbar 0-8:  " + slots.subList(0, 9));
	}
}
