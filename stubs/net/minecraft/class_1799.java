// Stand-in for Minecraft's item stack: the name of its item, "air" when empty.
package net.minecraft;

public record class_1799(String item) {
	public boolean method_7960() {
		return item.equals("air");
	}

	@Override
	public String toString() {
		return item;
	}
}
