/*
 * Collects star effects in a static list shared through getStars: each emit adds one star centered
 * 0.9 above the player in the motion-facing plane, with lunge or charge size and lifetime, while
 * tick discards stars at or past their lifetime. Emission frequency is left to the callers.
 */
package lanvidor.speareffects.impl.handler;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.class_1657;
import net.minecraft.class_243;

import lanvidor.speareffects.config.Config;
import lanvidor.speareffects.impl.feature.Star;

public class StarHandler implements Handler {
    public static final StarHandler INSTANCE = new StarHandler();
    private static final List<Star> stars = new ArrayList<>();

    @Override
    public void emit(class_1657 player, boolean isLocalPlayer, int currentTick, boolean handleLunge) {
        if (!(Config.modEnabled && (handleLunge ? Config.lungeStarEnabled : Config.chargeStarEnabled))) return;

        // Plane orientation from the player's horizontal velocity.
        class_243 velocity = player.method_18798();
        class_243[] frame = Handler.orientationFrame(velocity);

        // handleLunge => lunge values; otherwise charge
        float STAR_MAX_RADIUS = (float) (handleLunge ? Config.lungeStarMaxRadius : Config.chargeStarMaxRadius);
        // A lifetime of 8 lets a star born on tick 40 grow until tick 47 and be pruned on tick 48.
        int STAR_LIFETIME = (handleLunge ? Config.lungeStarLifetime : Config.chargeStarLifetime);

        stars.add(new Star(
                player.method_23317(), player.method_23318() + 0.9, player.method_23321(),
                (float) frame[0].field_1352, (float) frame[0].field_1351, (float) frame[0].field_1350,
                (float) frame[1].field_1352, (float) frame[1].field_1351, (float) frame[1].field_1350,
                STAR_MAX_RADIUS, currentTick, STAR_LIFETIME, isLocalPlayer, handleLunge
        ));
    }

    @Override
    public void tick(int currentTick) {
        // Uses the same tick counter emit received, keeping ages consistent.
        stars.removeIf(s -> s.isDead(currentTick));
    }

    public static List<Star> getStars() { return stars; }
}
