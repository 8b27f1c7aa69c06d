// Stand-in for Minecraft's MiningToolItem and its superclass ToolItem.
package net.minecraft;

public class class_1766 extends class_1792 {
    private final class_1832 material;
    private final class_6862<class_2248> field_7941;

    /**
     * Unlike Minecraft's constructor, this stub takes no attack damage, attack speed or item
     * settings.
     */
    public class_1766(class_1832 material, class_6862<class_2248> effectiveBlocks) {
        this.material = material;
        field_7941 = effectiveBlocks;
    }

    public class_1832 method_8022() { return material; }

    public boolean method_7856(class_2680 state) {
        int level = method_8022().method_8024();
        return !(level < 3 && state.method_26164(class_3481.field_33717)
                || level < 2 && state.method_26164(class_3481.field_33718)
                || level < 1 && state.method_26164(class_3481.field_33719)) && state.method_26164(field_7941);
    }
}
