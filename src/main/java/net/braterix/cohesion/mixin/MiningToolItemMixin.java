package net.braterix.cohesion.mixin;

import net.minecraft.class_1766;
import net.minecraft.class_2248;
import net.minecraft.class_2680;
import net.minecraft.class_3481;
import net.minecraft.class_6862;
import net.minecraft.class_7923;
import net.braterix.cohesion.util.CustomMiningLevel;

import org.spongepowered.asm.mixin.Final;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(class_1766.class)
public class MiningToolItemMixin {
    @Shadow @Final private class_6862<class_2248> field_7941;

    /**
     * Blocks and tools share one map keyed by this id string, like minecraft:obsidian. If neither
     * is listed, the original check runs.
     */
    @Inject(at = @At("HEAD"), method = "method_7856", cancellable = true)
    public void isSuitableFor(class_2680 state, CallbackInfoReturnable<Boolean> cir) {
        class_1766 self = (class_1766)(Object) this;

        Integer blockMiningLevel = CustomMiningLevel.customMiningLevels.get(class_7923.field_41175.method_10221(state.method_26204()).toString());
        Integer toolMiningLevel = CustomMiningLevel.customMiningLevels.get(class_7923.field_41178.method_10221(self).toString());

        // If this block or tool has custom mining level, then do stuff
        if (blockMiningLevel != null || toolMiningLevel != null) {

            if (blockMiningLevel != null && toolMiningLevel == null) { // Block is custom and tool isn't
                // This turns previous mining level into a number, where Wood=0, Stone=1, Iron=2, Diamond=3
                toolMiningLevel = self.method_8022().method_8024();

                // With the block set to 3 and the tool's own level at 2, this gives false, and
                // equal levels pass on the tool's own blocks.
                if (toolMiningLevel < blockMiningLevel) {
                    cir.setReturnValue(false);
                } else {
                    cir.setReturnValue(state.method_26164(field_7941));
                }

            } else if (blockMiningLevel == null && toolMiningLevel != null) { // Tool is custom and block isn't
                // Pretty much, if the mods pickaxe mining level is at least the
                // vanillas associated mining level, then it can mine vanilla items.
                if (state.method_26164(class_3481.field_33717)) {
                    // Tags are checked highest first, so a block in several gets the highest
                    // level, and untagged blocks count as 0.
                    blockMiningLevel = 3;
                } else if (state.method_26164(class_3481.field_33718)) {
                    blockMiningLevel = 2;
                } else if (state.method_26164(class_3481.field_33719)) {
                    blockMiningLevel = 1;
                } else {
                    blockMiningLevel = 0;
                }

                // Unlisted blocks count as at most 3, so a custom tool of 3 or more passes all of
                // its own and a negative tool fails all of them.
                if (toolMiningLevel < blockMiningLevel) {
                    cir.setReturnValue(false);
                } else {
                    cir.setReturnValue(state.method_26164(field_7941));
                }

            } else if (blockMiningLevel != null && toolMiningLevel != null) { // Both are custom
                // With both listed it is a plain comparison, so a block at -1 accepts any tool at
                // -1 or above.
                if (toolMiningLevel < blockMiningLevel) {
                    cir.setReturnValue(false);
                } else {
                    cir.setReturnValue(true);
                }

            }
        }
    }
}
