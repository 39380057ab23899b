/*
 * Serves as the data generation entrypoint, which creates one pack through the Fabric generator
 * and adds no providers to it.
 */
package org.weldavia.simplehotbarswitcher.client;

import net.fabricmc.fabric.api.datagen.v1.DataGeneratorEntrypoint;
import net.fabricmc.fabric.api.datagen.v1.FabricDataGenerator;

public class SimplehotbarswitcherDataGenerator implements DataGeneratorEntrypoint {
	@Override
	public void onInitializeDataGenerator(FabricDataGenerator fabricDataGenerator) {
		fabricDataGenerator.createPack();
	}
}
