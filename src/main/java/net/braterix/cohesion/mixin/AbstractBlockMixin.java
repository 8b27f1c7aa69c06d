/*
 * Injects at the head of method_29291 and overrides its result only for blocks in the custom
 * mining levels. The registry id from method_10221 is the lookup key: a level of -1 or lower
 * returns false, and 0 or higher returns true.
 */
package net.braterix.cohesion.mixin;

import net.minecraft.class_4970;
import net.minecraft.class_7923;
import net.braterix.cohesion.util.CustomMiningLevel;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(class_4970.class_4971.class)
public abstract class AbstractBlockMixin {
    @Inject(at = @At("HEAD"), method = "method_29291", cancellable = true)
    public void isToolRequired(CallbackInfoReturnable<Boolean> cir) {
        class_4970.class_4971 self = (class_4970.class_4971) (Object) this;

        Integer blockMiningLevel = CustomMiningLevel.customMiningLevels.get(class_7923.field_41175.method_10221(self.method_26204()).toString());

        // A level of -1 or lower makes the block minable by hand
        if (blockMiningLevel != null) {
            // With the default config, dirt at -1 returns false and obsidian at 3 returns true;
            // unlisted blocks leave cir untouched, so the original method runs.
            if (blockMiningLevel <= -1) {
                cir.setReturnValue(false);
            } else {
                cir.setReturnValue(true);
            }
        }
    }
}
