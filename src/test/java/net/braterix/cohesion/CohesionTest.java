/*
 * Runs the Launcher class in a child JVM on the test classpath, inside a fresh temporary game
 * directory, then checks its console output and the config file it leaves. The tests cover three
 * cases: the defaults written on first start, a user-edited file that is read back unchanged and
 * used to judge pickaxes against blocks, and the order of entrypoint calls in datagen mode.
 */
package net.braterix.cohesion;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class CohesionTest {
    private static final String LAUNCHER = "net.fabricmc.loader.impl.Launcher";

    @TempDir
    Path gameDir;

    /**
     * The child's working directory is gameDir, so the relative config path lands in the temp
     * folder. Stderr is merged into the captured output, which becomes the failure message when
     * the exit code is not zero.
     */
    private String start(String... command) throws Exception {
        ProcessBuilder builder = new ProcessBuilder(System.getProperty("java.home") + "/bin/java", "-cp", System.getProperty("java.class.path"));
        builder.command().addAll(List.of(command));
        Process process = builder.directory(gameDir.toFile()).redirectErrorStream(true).start();
        // Reading all output before waitFor keeps the child from stalling on a full pipe.
        String output = new String(process.getInputStream().readAllBytes());
        assertEquals(0, process.waitFor(), output);
        return output;
    }

    @Test
    void firstStartWritesTheDefaults() throws Exception {
        start(LAUNCHER);
        List<String> defaults = Files.readAllLines(gameDir.resolve("config/cohesionconfig.properties"));
        // Eleven lines, of which exactly four do not start with '#', leaves seven comment lines.
        assertEquals(11, defaults.size());
        assertEquals(List.of("minecraft:obsidian=3", "minecraft:cobblestone=0", "minecraft:dirt=-1", "minecraft:golden_pickaxe=0"),
                defaults.stream().filter(line -> !line.startsWith("#")).toList());
    }

    @Test
    void laterStartsReadTheFileAsTheUserLeftIt() throws Exception {
        start(LAUNCHER);
        Path file = gameDir.resolve("config/cohesionconfig.properties");
        // The spaced iron_ore line checks trimming, and "diamond" is not a number. The golden
        // pickaxe entry is left out. Launcher arguments come in block, tool pairs.
        String config = "minecraft:diamond_ore=0\n minecraft:iron_ore = 2\nminecraft:dirt=0\nminecraft:cobblestone=-1\n"
                + "minecraft:stone_pickaxe=3\nminecraft:diamond_pickaxe=1\nminecraft:obsidian=diamond\n";
        Files.writeString(file, config);
        String output = start(LAUNCHER, "minecraft:diamond_ore", "minecraft:wooden_pickaxe", "minecraft:obsidian", "minecraft:stone_pickaxe",
                "minecraft:iron_ore", "minecraft:diamond_pickaxe", "minecraft:obsidian", "minecraft:iron_pickaxe",
                "minecraft:dirt", "minecraft:wooden_pickaxe", "minecraft:cobblestone", "minecraft:wooden_pickaxe");

        assertTrue(output.contains("Could not parse value 'diamond'"), output);
        assertTrue(output.contains("""
                minecraft:diamond_ore needs a tool; minecraft:wooden_pickaxe is suitable
                minecraft:obsidian needs a tool; minecraft:stone_pickaxe is suitable
                minecraft:iron_ore needs a tool; minecraft:diamond_pickaxe is not suitable
                minecraft:obsidian needs a tool; minecraft:iron_pickaxe is not suitable
                minecraft:dirt needs a tool; minecraft:wooden_pickaxe is not suitable
                minecraft:cobblestone needs no tool; minecraft:wooden_pickaxe is suitable
                """), output);
        // An existing file must still match byte for byte after a start.
        assertEquals(config, Files.readString(file));
    }

    @Test
    void dataGenerationStartCallsEachEntrypoint() throws Exception {
        // The property goes before the class name so the child JVM takes it as an option rather
        // than as a program argument.
        String output = start("-Dfabric-api.datagen", LAUNCHER);
        assertTrue(output.contains("""
                INFO cohesion - Initializing Cohesion
                [main] INFO cohesion - Registering Custom Block Mining Levels
                Calling client entrypoint net.braterix.cohesion.CohesionClient
                Calling fabric-datagen entrypoint net.braterix.cohesion.CohesionDataGenerator
                """), output);
    }
}
