/*
 * Shares the configured mining-level map with the mixins, which look up block and tool ids in it.
 */
package net.braterix.cohesion.util;

import java.util.HashMap;

import net.braterix.cohesion.Cohesion;
import net.braterix.cohesion.config.ModConfigs;

public class CustomMiningLevel {
    /**
     * Set when this class is initialized, so ModConfigs.MINING_LEVELS must already be assigned by
     * then.
     */
    public static final HashMap<String, Integer> customMiningLevels = ModConfigs.MINING_LEVELS;

    public static void registerCustomMiningLevels() {
        Cohesion.LOGGER.info("Registering Custom Block Mining Levels");
    }
}
