package org.weldavia.simplehotbarswitcher;

import net.fabricmc.api.ModInitializer;

/**
 * Common entrypoint left empty; the client entrypoint registers the keybind and tick handler.
 */
public class Simplehotbarswitcher implements ModInitializer {
	@Override
	public void onInitialize() {
		// No server-side logic is needed.
		// All slot-swapping behavior is handled fully on the client side.
	}
}
