// Stand-in for Minecraft's Block.
package net.minecraft;

public class class_2248 extends class_4970 {
    final boolean toolRequired;
    final class_6862<class_2248>[] tags;

    /**
     * Takes the tool flag and tags directly, where Minecraft's Block takes settings and gets its
     * tags from data.
     */
    public class_2248(boolean toolRequired, class_6862<class_2248>... tags) {
        this.toolRequired = toolRequired;
        this.tags = tags;
    }
}
