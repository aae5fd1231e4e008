/*
 * Keeps the live heart effects in one static list: emit appends a heart centered 0.9 above the
 * player, oriented by the motion-facing frame and sized from lunge or charge settings, and tick
 * removes hearts whose age reached their lifetime; getHearts exposes the same list. Callers decide
 * how often emit runs.
 */
package lanvidor.speareffects.impl.handler;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.class_1657;
import net.minecraft.class_243;

import lanvidor.speareffects.config.Config;
import lanvidor.speareffects.impl.feature.Heart;

public class HeartHandler implements Handler {
    public static final HeartHandler INSTANCE = new HeartHandler();
    private static final List<Heart> hearts = new ArrayList<>();

    @Override
    public void emit(class_1657 player, boolean isLocalPlayer, int currentTick, boolean handleLunge) {
        if (!(Config.modEnabled && (handleLunge ? Config.lungeHeartEnabled : Config.chargeHeartEnabled))) return;

        class_243 velocity = player.method_18798();
        // frame[0] fills the t fields of the heart and frame[1] the b fields.
        class_243[] frame = Handler.orientationFrame(velocity);

        // handleLunge => lunge values; otherwise charge
        float HEART_MAX_RADIUS = (float) (handleLunge ? Config.lungeHeartMaxRadius : Config.chargeHeartMaxRadius);
        int HEART_LIFETIME = (handleLunge ? Config.lungeHeartLifetime : Config.chargeHeartLifetime);

        hearts.add(new Heart(
                player.method_23317(), player.method_23318() + 0.9, player.method_23321(),
                (float) frame[0].field_1352, (float) frame[0].field_1351, (float) frame[0].field_1350,
                (float) frame[1].field_1352, (float) frame[1].field_1351, (float) frame[1].field_1350,
                HEART_MAX_RADIUS, currentTick, HEART_LIFETIME, isLocalPlayer,
                handleLunge
        ));
    }

    @Override
    public void tick(int currentTick) {
        // A heart born at tick 100 with lifetime 20 is removed on tick 120, when age 20 reaches
        // maxAge.
        hearts.removeIf(h -> h.isDead(currentTick));
    }

    public static List<Heart> getHearts() { return hearts; }
}
