// Stand-in for Minecraft's BlockTags.
package net.minecraft;

public final class class_3481 {
    /**
     * These tags have no ID and match only by identity, unlike Minecraft's TagKey, which compares
     * registry and ID.
     */
    public static final class_6862<class_2248> field_33717 = new class_6862<>(), field_33718 = new class_6862<>(), field_33719 = new class_6862<>();
}
