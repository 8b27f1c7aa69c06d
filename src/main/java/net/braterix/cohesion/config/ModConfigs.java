/*
 * Builds a default config of explanatory comments and example block or pickaxe entries, loads it
 * through SimpleConfig under the name cohesionconfig, then turns its string values into integer
 * mining levels. registerConfigs must run before MINING_LEVELS is read, because it creates the
 * provider, fills it, requests the config and parses it, in that order.
 */
package net.braterix.cohesion.config;

import com.mojang.datafixers.util.Pair;

import java.util.HashMap;
import java.util.Map;

public class ModConfigs {
    public static SimpleConfig SIMPLE_CONFIG;
    private static ModConfigProvider configs;
    public static HashMap<String, Integer> MINING_LEVELS;


    public static void registerConfigs() {
        configs = new ModConfigProvider();
        createConfigs();

        // The provider is filled by createConfigs before request() is called, so its defaults are
        // in place when the config is requested.
        SIMPLE_CONFIG = SimpleConfig.of("cohesionconfig").provider(configs).request();

        assignConfigs();
    }

    private static void createConfigs() {
        // Add comment to start of config, loaded directly
        configs.addComment("Enter any block or pickaxe and the mining level you want it to be, in any order.");
        configs.addComment("Blocks will require a tool of the assigned mining level in order to mine them, and pickaxes will have the assigned mining level.");
        configs.addComment("Examples show below:");
        // Example of how to do each mining level
        configs.addKeyValuePair(new Pair<>("minecraft:obsidian", 3), "Requires diamond pickaxe");
        configs.addKeyValuePair(new Pair<>("minecraft:cobblestone", 0), "Requires wood pickaxe");
        // Extra Special Cases
        configs.addKeyValuePair(new Pair<>("minecraft:dirt", -1), "Setting it to -1 makes it minable by hand.");
        configs.addKeyValuePair(new Pair<>("minecraft:golden_pickaxe", 0), "By default gold shares wood's mining level.");
    }

    private static void assignConfigs() {
        MINING_LEVELS = parseStringToIntegerHashMap(SIMPLE_CONFIG.getConfig());
    }

    /**
     * Each entry is parsed separately: "3" becomes 3 and "-1" becomes -1, while "abc" or " 3"
     * throw NumberFormatException and are reported to stderr and skipped, so one bad line only
     * loses its own key.
     */
    private static HashMap<String, Integer> parseStringToIntegerHashMap(HashMap<String, String> stringMap) {
        HashMap<String, Integer> integerMap = new HashMap<>();

        for (Map.Entry<String, String> entry : stringMap.entrySet()) {
            String key = entry.getKey();
            String stringValue = entry.getValue();

            try {
                int intValue = Integer.parseInt(stringValue);
                integerMap.put(key, intValue);
            } catch (NumberFormatException e) {
                System.err.println("Warning: Could not parse value '" + stringValue + "' for key '" + key + "' to an integer. Skipping this entry.");
            }
        }
        return integerMap;
    }
}
