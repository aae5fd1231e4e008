/*
 * Each call walks the client's player list and emits charge-phase effects for spear holders who
 * move fast enough, are not in an active lunge, and pass the method_6115 check. It borrows
 * LungeHandler's tick counter, so charge effects share a clock with the handlers' expiry pass, and
 * lets ghost, ring, heart and star captures fire only on their configured intervals.
 */
package lanvidor.speareffects.impl.handler;

import net.minecraft.class_1657;
import net.minecraft.class_310;

import lanvidor.speareffects.SpearEffects;
import lanvidor.speareffects.config.Config;

public class ChargeHandler {
    public static void tick() {
        if (!Config.chargeEffectsEnabled) return;

        class_310 client = class_310.method_1551();
        if (client.field_1687 == null) return;

        int currentTick = LungeHandler.getTick();

        for (class_1657 player : client.field_1687.method_18456()) {
            if (LungeHandler.isInActiveLunge(player)) continue;
            if (!SpearEffects.isSpear(player.method_6047().method_7909())) continue;

            // Squared velocity length.
            double velocitySq = player.method_18798().method_1027();
            // The threshold is compared to a squared speed, so a speed of 0.3 needs
            // chargeMinVelocity at most 0.09.
            if (velocitySq < Config.chargeMinVelocity) continue;

            boolean isLocalPlayer = player == client.field_1724;
            if (isLocalPlayer && !Config.showOwnEffects) continue;
            if (!player.method_6115()) continue;

            // Math.max keeps an interval of 0 from dividing by zero; an interval of 4 fires on
            // ticks 4, 8, 12.
            if (Config.chargeGhostEnabled && currentTick % Math.max(1, Config.captureInterval) == 0) {
                LungeHandler.captureGhostPosition(player);
            }

            emitParticleEffects(player, isLocalPlayer, currentTick);
        }
    }

    private static void emitParticleEffects(class_1657 player, boolean isLocalPlayer, int currentTick) {
        DropletTrailHandler.INSTANCE.emit(player, isLocalPlayer, currentTick, false);
        WindStreakHandler.INSTANCE.emit(player, isLocalPlayer, currentTick, false);
        LightningArcHandler.INSTANCE.emit(player, isLocalPlayer, currentTick, false);
        if (currentTick % Math.max(1, Config.chargeRingCaptureInterval) == 0) {
            RingHandler.INSTANCE.emit(player, isLocalPlayer, currentTick, false);
        }
        if (currentTick % Math.max(1, Config.chargeHeartCaptureInterval) == 0) {
            HeartHandler.INSTANCE.emit(player, isLocalPlayer, currentTick, false);
        }
        if (currentTick % Math.max(1, Config.chargeStarCaptureInterval) == 0) {
            StarHandler.INSTANCE.emit(player, isLocalPlayer, currentTick, false);
        }
    }
}
