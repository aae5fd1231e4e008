package lanvidor.speareffects.impl.handler;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.class_1657;
import net.minecraft.class_243;
import net.minecraft.class_5819;

import lanvidor.speareffects.config.Config;
import lanvidor.speareffects.impl.feature.WindStreak;

/**
 * Streaks from all players share one static list expired by tick; count, lifetime and length come
 * from lunge or charge settings.
 */
public class WindStreakHandler implements Handler {
    public static final WindStreakHandler INSTANCE = new WindStreakHandler();
    private static final List<WindStreak> streaks = new ArrayList<>();

    @Override
    public void emit(class_1657 player, boolean isLocalPlayer, int currentTick, boolean handleLunge) {
        if (!(Config.modEnabled && (handleLunge ? Config.lungeWindStreakEnabled : Config.chargeWindStreakEnabled))) return;

        class_243 vel = player.method_18798();
        double hSq = vel.field_1352 * vel.field_1352 + vel.field_1350 * vel.field_1350;
        // The threshold is squared: below a horizontal speed of 0.1 no direction is taken and
        // nothing spawns.
        if (hSq < 0.01) return;     // require horizontal motion to orient the streaks.

        double invH = 1.0 / Math.sqrt(hSq);
        double dx = vel.field_1352 * invH;
        double dz = vel.field_1350 * invH;
        double px = -dz;                  // perpendicular vector in XZ — rotate (dx, dz) by 90°.
        double pz = dx;

        int STREAK_COUNT = (handleLunge ? Config.lungeWindStreakCount : Config.chargeWindStreakCount);
        int STREAK_LIFETIME = (handleLunge ? Config.lungeWindStreakLifetime : Config.chargeWindStreakLifetime);
        double STREAK_HALF_LEN = (handleLunge ? Config.lungeWindStreakLength : Config.chargeWindStreakLength) / 2.0;

        class_5819 rand = player.method_59922();

        for (int i = 0; i < STREAK_COUNT; i++) {
            // Spawn around the player: ±1.25 blocks sideways, 0..1.8 blocks above the feet.
            double side = (rand.method_43058() - 0.5) * 2.5;
            double sy = player.method_23318() + rand.method_43058() * 1.8;
            // Streak center in world XZ.
            double sx = player.method_23317() + px * side;
            double sz = player.method_23321() + pz * side;
            // Endpoints: along the direction of motion, half-length on each side.
            double x1 = sx + dx * STREAK_HALF_LEN;
            double z1 = sz + dz * STREAK_HALF_LEN;
            double x2 = sx - dx * STREAK_HALF_LEN;
            double z2 = sz - dz * STREAK_HALF_LEN;
            // Streaks drift opposite the player's motion at a fraction of its velocity.
            double svx = -vel.field_1352 * 0.3;
            double svz = -vel.field_1350 * 0.3;
            streaks.add(new WindStreak(
                    x1, sy, z1, x2, sy, z2, svx, svz,
                    currentTick, STREAK_LIFETIME, isLocalPlayer,
                    0.85,    // drag — streaks coast and slow.
                    handleLunge
            ));
        }
    }

    @Override
    public void tick(int currentTick) {
        streaks.removeIf(streak -> streak.isDead(currentTick));
    }

    public static List<WindStreak> getStreaks() { return streaks; }
}
