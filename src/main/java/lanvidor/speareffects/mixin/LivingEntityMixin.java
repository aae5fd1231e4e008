/*
 * At the head of class_1309's method_6104, this reports a jab only when the entity is class_310's
 * field_1724 player swinging class_1268.field_5808.
 */
package lanvidor.speareffects.mixin;

import net.minecraft.class_1268;
import net.minecraft.class_1309;
import net.minecraft.class_1657;
import net.minecraft.class_310;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

import lanvidor.speareffects.SpearEffects;

@Mixin(class_1309.class)
public class LivingEntityMixin {

    @Inject(method="method_6104(Lnet/minecraft/class_1268;)V", at = @At("HEAD"))
    private void onSwingHand(class_1268 hand, CallbackInfo ci) {
        // The cast to Object lets the compiler accept the instanceof test, since the mixin class
        // is unrelated to class_1657.
        if ((Object)this instanceof class_1657 player) {
            class_310 client = class_310.method_1551();
            if (player != client.field_1724 || hand != class_1268.field_5808) return;

            SpearEffects.getLungeDetector().handleJab(player);
        }
    }
}
