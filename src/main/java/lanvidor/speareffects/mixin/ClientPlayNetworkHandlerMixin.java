/*
 * Hooks two handlers of class_634 to feed the lunge detector. onSound passes a packet's sound
 * holder and x, y, z to handleIncomingSoundPacket just before the handler calls class_638's
 * method_8465. onEntityAnimation looks up the packet's entity and passes players to handleJab when
 * the packet's method_11267 value is 0.
 */
package lanvidor.speareffects.mixin;

import net.minecraft.class_1297;
import net.minecraft.class_1657;
import net.minecraft.class_2616;
import net.minecraft.class_2767;
import net.minecraft.class_310;
import net.minecraft.class_3414;
import net.minecraft.class_634;
import net.minecraft.class_6880;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

import lanvidor.speareffects.SpearEffects;

@Mixin(class_634.class)
public class ClientPlayNetworkHandlerMixin {

    /**
     * Injected at the method_8465 call, not at the handler's head, so it fires only when the
     * handler reaches that call.
     */
    @Inject(method = "method_11146", at = @At(value = "INVOKE", target = "Lnet/minecraft/class_638;method_8465(Lnet/minecraft/class_1297;DDDLnet/minecraft/class_6880;Lnet/minecraft/class_3419;FFJ)V"))
    public void onSound(class_2767 packet, CallbackInfo ci) {
        class_6880<class_3414> sound = packet.method_11894();
        double x = packet.method_11890();
        double y = packet.method_11889();
        double z = packet.method_11893();

        SpearEffects.getLungeDetector().handleIncomingSoundPacket(sound, x, y, z);
    }

    @Inject(method = "method_11160", at = @At(value = "INVOKE", target = "Lnet/minecraft/class_638;method_8469(I)Lnet/minecraft/class_1297;"))
    public void onEntityAnimation(class_2616 packet, CallbackInfo ci) {
        class_310 client = class_310.method_1551();
        // The entity is looked up here from the packet's id because the injection runs just before
        // the handler's own lookup, so that result isn't available yet.
        class_1297 entity = client.field_1687.method_8469(packet.method_11269());
        if (entity instanceof class_1657 player) {
            if (packet.method_11267() == 0 && client.field_1687 != null) {
                SpearEffects.getLungeDetector().handleJab(player);
            }
        }
    }
}
