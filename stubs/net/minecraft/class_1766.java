// Stand-in for Minecraft's MiningToolItem.
package net.minecraft;

public class class_1766 extends class_1831 {
    public class_1766(class_1832 material) { super(material); }

    public boolean method_7856(class_2680 state) {
        int level = method_8022().method_8024();
        return !(level < 3 && state.method_26164(class_3481.field_33717)
                || level < 2 && state.method_26164(class_3481.field_33718)
                || level < 1 && state.method_26164(class_3481.field_33719));
    }
}
