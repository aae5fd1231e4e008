/*
 * Runs at the first call to class_310's method_1560 inside class_757's method_3188. It first
 * updates the lunge detector's item history, then hands the partial tick and a fresh matrix stack
 * holding only the inverse camera rotation to the effects renderer.
 */
package lanvidor.speareffects.mixin;

import net.minecraft.class_4184;
import net.minecraft.class_4587;
import net.minecraft.class_757;
import net.minecraft.class_9779;

import org.joml.Matrix4f;
import org.joml.Quaternionf;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

import lanvidor.speareffects.SpearEffects;

@Mixin(class_757.class)
public abstract class GameRendererMixin {

    @Shadow
    public abstract class_4184 method_19418();

    @Inject(method = "method_3188(Lnet/minecraft/class_9779;)V", at = @At(value = "INVOKE", target = "Lnet/minecraft/class_310;method_1560()Lnet/minecraft/class_1297;", ordinal = 0))
    private void onRenderWorldHandRendering(class_9779 tickCounter, CallbackInfo ci) {
        SpearEffects.getLungeDetector().updateItemHistory();
        float tickDelta = tickCounter.method_60637(true);
        // For a unit quaternion the conjugate is its inverse, so this undoes the camera's turn.
        // Writing into a new Quaternionf leaves the camera's own rotation untouched.
        Quaternionf rotation = this.method_19418().method_23767().conjugate(new Quaternionf());
        Matrix4f positionMatrix = new Matrix4f().rotate(rotation);
        class_4587 matrixStack = new class_4587();
        matrixStack.method_34425(positionMatrix);
        SpearEffects.getRenderer().render(matrixStack, tickDelta);
    }

}
