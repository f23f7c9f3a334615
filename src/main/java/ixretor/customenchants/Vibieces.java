/*
 * Mod entry point that runs three registration steps in order when the game initializes:
 * enchantments, then the loot-pool modifier, then the command. It also holds the mod ID and the
 * logger keyed by that ID.
 */
package ixretor.customenchants;

import net.fabricmc.api.ModInitializer;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import ixretor.customenchants.commandregister.VibiecesCommand;
import ixretor.customenchants.lootinjector.LootInjector;
import ixretor.customenchants.register.ModEnchantments;

public class Vibieces implements ModInitializer {

	public static final String MOD_ID = "vibieces";
	public static final Logger LOGGER = LoggerFactory.getLogger(MOD_ID);


	@Override
	public void onInitialize() {
		// Register mod components
		ModEnchantments.register();
		LootInjector.registerLootpoolModifier();
		VibiecesCommand.register();
	}

}
