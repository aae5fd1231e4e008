/*
 * Checks the charge effects a spear holder gives off while using the item fast without lunging:
 * trail droplets and ghost snapshots. Each fresh GameScene restores every Config default and
 * clears the effect lists, so each test turns on only what it checks and counts from zero.
 */
package lanvidor.speareffects;

import static org.junit.jupiter.api.Assertions.assertEquals;

import net.minecraft.class_1268;
import net.minecraft.class_1802;
import net.minecraft.class_243;

import org.junit.jupiter.api.Test;

import lanvidor.speareffects.config.Config;
import lanvidor.speareffects.impl.handler.DropletTrailHandler;
import lanvidor.speareffects.impl.handler.LungeHandler;

class ChargeTest {

    /**
     * Lunge droplets share DropletTrailHandler's list, so only droplets not flagged as lunge
     * droplets are counted.
     */
    private static long chargeDroplets() {
        return DropletTrailHandler.getParticles().stream().filter(droplet -> !droplet.isLunge()).count();
    }

    @Test
    void spearHolderUsingItFastEnoughAndNotLungingEmitsChargeEffects() throws Exception {
        GameScene scene = new GameScene();
        Config.chargeEffectsEnabled = Config.chargeDropletsEnabled = true;
        scene.other.method_18799(new class_243(0.6, 0, 0));
        scene.tick(1);
        assertEquals(0, chargeDroplets());

        scene.other.method_6019(class_1268.field_5808);
        // Using the item while moving 0.6 a tick emits three droplets in one tick.
        scene.tick(1);
        assertEquals(3, chargeDroplets());

        scene.other.method_18799(new class_243(0.5, 0, 0));
        // At 0.5 a tick nothing is added, so the total stays at the earlier three.
        scene.tick(1);
        assertEquals(3, chargeDroplets());

        scene.other.method_18799(new class_243(0.6, 0, 0));
        scene.hold(scene.other, class_1802.field_8426);
        // A non-spear item stops the charge even at 0.6.
        scene.tick(1);
        assertEquals(3, chargeDroplets());

        scene.hold(scene.other, class_1802.field_63387);
        // With a spear again, a lunge sound at the player makes this a lunge, which adds no charge
        // droplets.
        scene.lungeSound(0, scene.other.method_23317(), 64, 0);
        scene.tick(1);
        assertEquals(3, chargeDroplets());
    }

    @Test
    void chargeGhostCapturesOnTheCaptureInterval() throws Exception {
        GameScene scene = new GameScene();
        Config.chargeEffectsEnabled = Config.chargeGhostEnabled = true;
        scene.other.method_6019(class_1268.field_5808);
        scene.other.method_18799(new class_243(0.6, 0, 0));
        // Four ticks give two snapshots rather than four, since captures come only on the capture
        // interval.
        scene.tick(4);
        assertEquals(2, LungeHandler.getPositions().size());
    }
}
