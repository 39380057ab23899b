// Stand-in for Minecraft's positioned sound instance.
package net.minecraft;

public record class_1109(class_3417 sound, class_3419 category, float volume, float pitch, class_5819 random, double x, double y, double z) {
}
