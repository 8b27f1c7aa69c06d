/*
 * Loads a properties-style file from the Fabric config directory into a string map. If the file
 * does not exist, it first writes the provider's default text there, so the provider must be set
 * before request() in that case. A file that already exists is only read, never rewritten.
 */
package net.braterix.cohesion.config;

import net.fabricmc.loader.api.FabricLoader;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.HashMap;

public class SimpleConfig {
    private final HashMap<String, String> config = new HashMap<>();
    private final Path file;
    private ModConfigProvider provider;

    private SimpleConfig(Path file) {
        this.file = file;
    }

    public static SimpleConfig of(String name) {
        return new SimpleConfig(FabricLoader.getInstance().getConfigDir().resolve(name + ".properties"));
    }

    public SimpleConfig provider(ModConfigProvider provider) {
        this.provider = provider;
        return this;
    }

    public SimpleConfig request() {
        try {
            if (Files.notExists(file)) {
                Files.createDirectories(file.getParent());
                Files.writeString(file, provider.getContents());
            }
            for (String line : Files.readAllLines(file)) {
                int split = line.indexOf('=');
                // Lines without '=' and lines starting with '#' after trimming are skipped.
                // Splitting at the first '=' turns " a = b=c " into key "a" and value "b=c".
                if (split >= 0 && !line.trim().startsWith("#")) {
                    config.put(line.substring(0, split).trim(), line.substring(split + 1).trim());
                }
            }
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        return this;
    }

    public HashMap<String, String> getConfig() {
        return config;
    }
}
