// Stand-in for Minecraft's Registries.
package net.minecraft;

public class class_7923 {
    public static final java.util.Map<Object, class_2960> IDS = new java.util.HashMap<>();
    /**
     * An unregistered value gives null here, unlike Minecraft's defaulted registries, which give
     * their default ID.
     */
    public static final class_7922<class_2248> field_41175 = IDS::get;
    public static final class_7922<class_1792> field_41178 = IDS::get;
}
