/*
 * Maintains the expanding rings: emit records a ring 0.9 above the player's position with the
 * tangent and bitangent from Handler.orientationFrame, taking radius and lifetime from lunge or
 * charge settings, and tick prunes rings whose age hit their lifetime. The list returned by
 * getRings is the live one, not a copy.
 */
package lanvidor.speareffects.impl.handler;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.class_1657;
import net.minecraft.class_243;

import lanvidor.speareffects.config.Config;
import lanvidor.speareffects.impl.feature.Ring;

public class RingHandler implements Handler {
    public static final RingHandler INSTANCE = new RingHandler();
    private static final List<Ring> rings = new ArrayList<>();

    @Override
    public void emit(class_1657 player, boolean isLocalPlayer, int currentTick, boolean handleLunge) {
        if (!(Config.modEnabled && (handleLunge ? Config.lungeRingEnabled : Config.chargeRingEnabled))) return;

        // Plane orientation from the player's horizontal velocity.
        class_243 velocity = player.method_18798();
        // With no horizontal motion the frame defaults to facing +Z, so a ring still spawns while
        // standing still.
        class_243[] frame = Handler.orientationFrame(velocity);

        // handleLunge => lunge values; otherwise charge
        float RING_MAX_RADIUS = (float) (handleLunge ? Config.lungeRingMaxRadius : Config.chargeRingMaxRadius);
        int RING_LIFETIME = (handleLunge ? Config.lungeRingLifetime : Config.chargeRingLifetime);

        rings.add(new Ring(
                player.method_23317(), player.method_23318() + 0.9, player.method_23321(),
                (float) frame[0].field_1352, (float) frame[0].field_1351, (float) frame[0].field_1350,
                (float) frame[1].field_1352, (float) frame[1].field_1351, (float) frame[1].field_1350,
                RING_MAX_RADIUS, currentTick, RING_LIFETIME, isLocalPlayer, handleLunge
        ));
    }

    @Override
    public void tick(int currentTick) {
        // A lifetime of 0 makes a ring dead on the tick it was born.
        rings.removeIf(ring -> ring.isDead(currentTick));
    }

    public static List<Ring> getRings() { return rings; }
}
