// Stand-in for Fabric API's data generator; it counts the packs.
package net.fabricmc.fabric.api.datagen.v1;

public class FabricDataGenerator {
	public int packs;

	public void createPack() {
		packs++;
	}
}
