/*
 * Spawns lightning arcs around a player and stores them in a static list that tick prunes by age
 * and getArcs exposes. Each arc gets a start point close to the body, a wider end point, and two
 * jittered midpoints, all fixed at spawn.
 */
package lanvidor.speareffects.impl.handler;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.class_1657;
import net.minecraft.class_5819;

import lanvidor.speareffects.config.Config;
import lanvidor.speareffects.impl.feature.LightningArc;

public class LightningArcHandler implements Handler {
    public static final LightningArcHandler INSTANCE = new LightningArcHandler();
    private static final List<LightningArc> arcs = new ArrayList<>();

    @Override
    public void emit(class_1657 player, boolean isLocalPlayer, int currentTick, boolean handleLunge) {
        if (!(Config.modEnabled && (handleLunge ? Config.lungeLightningArcEnabled : Config.chargeLightningArcEnabled))) return;

        // handleLunge => lunge values; otherwise charge
        final int ARC_COUNT = (handleLunge ? Config.lungeLightningArcCount : Config.chargeLightningArcCount);
        final int ARC_LIFETIME = (handleLunge ? Config.lungeLightningArcLifetime : Config.chargeLightningArcLifetime);

        final float ARC_JITTER = 0.35f;

        class_5819 rand = player.method_59922();

        for (int i = 0; i < ARC_COUNT; i++) {
            // Start point: within ±0.35 of the player on X and Z and 0 to 1.8 above the position.
            float ax = (float) (player.method_23317() + (rand.method_43058() - 0.5) * 0.7);
            float ay = (float) (player.method_23318() + rand.method_43058() * 1.8);
            float az = (float) (player.method_23321() + (rand.method_43058() - 0.5) * 0.7);
            // The end point spreads wider, ±1.1 on X and Z and 0 to 2.2 up, so arcs reach away
            // from the body.
            float bx = (float) (player.method_23317() + (rand.method_43058() - 0.5) * 2.2);
            float by = (float) (player.method_23318() + rand.method_43058() * 2.2);
            float bz = (float) (player.method_23321() + (rand.method_43058() - 0.5) * 2.2);
            // Midpoints sit at one-third and two-thirds of the straight line, then shift by up to
            // ±ARC_JITTER per axis: a random 0.9 gives (0.4)·2·0.35 = +0.28.
            float m1x = ax + (bx - ax) * 0.33f + (float) (rand.method_43058() - 0.5) * 2.0F * ARC_JITTER;
            float m1y = ay + (by - ay) * 0.33f + (float) (rand.method_43058() - 0.5) * 2.0F * ARC_JITTER;
            float m1z = az + (bz - az) * 0.33f + (float) (rand.method_43058() - 0.5) * 2.0F * ARC_JITTER;
            float m2x = ax + (bx - ax) * 0.67f + (float) (rand.method_43058() - 0.5) * 2.0F * ARC_JITTER;
            float m2y = ay + (by - ay) * 0.67f + (float) (rand.method_43058() - 0.5) * 2.0F * ARC_JITTER;
            float m2z = az + (bz - az) * 0.67f + (float) (rand.method_43058() - 0.5) * 2.0F * ARC_JITTER;
            arcs.add(new LightningArc(ax, ay, az, m1x, m1y, m1z, m2x, m2y, m2z, bx, by, bz,
                    currentTick, ARC_LIFETIME, isLocalPlayer,
                    handleLunge));
        }
    }

    @Override
    public void tick(int currentTick) {
        // Expiry uses the same tick passed to emit, so an arc with lifetime 3 born at tick 50 is
        // dropped at tick 53.
        arcs.removeIf(a -> a.isDead(currentTick));
    }

    public static List<LightningArc> getArcs() { return arcs; }
}
