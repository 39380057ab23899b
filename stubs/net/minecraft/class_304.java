// Stand-in for Minecraft's key binding and its category.
package net.minecraft;

public record class_304(String name, int defaultKey, class_11900 category) {
	public record class_11900(class_2960 id) {
	}
}
