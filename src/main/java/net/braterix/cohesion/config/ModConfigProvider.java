/*
 * Collects properties-style text in memory: each comment becomes a line starting with "# ", and
 * each pair becomes its comment line followed by a key=value line.
 */
package net.braterix.cohesion.config;

import com.mojang.datafixers.util.Pair;

public class ModConfigProvider {
    private final StringBuilder contents = new StringBuilder();

    public void addComment(String comment) {
        contents.append("# ").append(comment).append("\n");
    }

    public void addKeyValuePair(Pair<String, ?> pair, String comment) {
        addComment(comment);
        contents.append(pair.getFirst()).append("=").append(pair.getSecond()).append("\n");
    }

    public String getContents() {
        return contents.toString();
    }
}
