package net.braterix.cohesion;

import net.fabricmc.api.ModInitializer;
import net.braterix.cohesion.config.ModConfigs;
import net.braterix.cohesion.util.CustomMiningLevel;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class Cohesion implements ModInitializer {
	// This logger is used to write text to the console and the log file.
	public static final String MOD_ID = "cohesion";
    public static final Logger LOGGER = LoggerFactory.getLogger(MOD_ID);

	@Override
	public void onInitialize() {
		// Configs must be loaded before the custom mining levels are read from them.
		LOGGER.info("Initializing Cohesion");
		ModConfigs.registerConfigs();
		// Calling into CustomMiningLevel runs its static initializer, which captures
		// ModConfigs.MINING_LEVELS, so this call must follow registerConfigs.
		CustomMiningLevel.registerCustomMiningLevels();
	}
}
