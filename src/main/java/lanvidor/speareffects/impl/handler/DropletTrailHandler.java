package lanvidor.speareffects.impl.handler;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.class_1657;
import net.minecraft.class_243;
import net.minecraft.class_5819;

import lanvidor.speareffects.config.Config;
import lanvidor.speareffects.impl.feature.DropletTrail;

/**
 * One static list holds droplets from all players and both modes; tick drops those that have
 * reached their lifetime.
 */
public class DropletTrailHandler implements Handler {
    public static final DropletTrailHandler INSTANCE = new DropletTrailHandler();
    private static final List<DropletTrail> particles = new ArrayList<>();

    @Override
    public void emit(class_1657 player, boolean isLocalPlayer, int currentTick, boolean handleLunge) {
        if (!(Config.modEnabled && (handleLunge ? Config.lungeDropletsEnabled : Config.chargeDropletsEnabled))) return;

        // Droplets fly opposite the player's horizontal motion. Each droplet inherits only a
        // fraction of the player's horizontal velocity to keep the cluster around the player.
        class_243 vel = player.method_18798();
        class_5819 rand = player.method_59922();

        // handleLunge => lunge values; otherwise charge
        int DROP_COUNT = (handleLunge ? Config.lungeDropletCount : Config.chargeDropletCount);
        int DROP_LIFETIME = (handleLunge ? Config.lungeDropletLifetime : Config.chargeDropletLifetime);

        // A count of zero or less spawns nothing.
        for (int i = 0; i < DROP_COUNT; i++) {
            // Random offset around the player — torso-and-head area.
            double ox = (rand.method_43058() - 0.5) * 0.5;
            double oy = rand.method_43058() * 1.6;          // 0..1.6 above feet (torso/head).
            double oz = (rand.method_43058() - 0.5) * 0.5;
            // Initial velocity: opposite horizontal motion (×0.2 inheritance) plus randomized
            // jitter so the spray isn't a uniform fan.
            double vx = -vel.field_1352 * 0.2 + (rand.method_43058() - 0.5) * 0.04;
            double vy = (rand.method_43058() - 0.5) * 0.03;     // small random vertical kick; gravity does the rest.
            double vz = -vel.field_1350 * 0.2 + (rand.method_43058() - 0.5) * 0.04;
            particles.add(new DropletTrail(
                    player.method_23317() + ox, player.method_23318() + oy, player.method_23321() + oz,
                    vx, vy, vz,
                    currentTick, DROP_LIFETIME, isLocalPlayer,
                    0.95,    // drag — slight slowdown as droplets coast.
                    0.003,   // gravity
                    handleLunge
            ));
        }
    }

    @Override
    public void tick(int currentTick) {
        particles.removeIf(particle -> particle.isDead(currentTick));
    }

    public static List<DropletTrail> getParticles() { return particles; }
}
