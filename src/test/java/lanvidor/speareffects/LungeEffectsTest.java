/*
 * Checks what a lunge emits and for how long: droplets, wind streaks and lightning arcs each tick,
 * ring, heart and star on their interval, the lunge length by power and ground, and droplet
 * expiry.
 */
package lanvidor.speareffects;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import net.minecraft.class_2246;
import net.minecraft.class_2248;
import net.minecraft.class_2338;

import org.junit.jupiter.api.Test;

import lanvidor.speareffects.config.Config;
import lanvidor.speareffects.impl.handler.DropletTrailHandler;
import lanvidor.speareffects.impl.handler.HeartHandler;
import lanvidor.speareffects.impl.handler.LightningArcHandler;
import lanvidor.speareffects.impl.handler.LungeHandler;
import lanvidor.speareffects.impl.handler.RingHandler;
import lanvidor.speareffects.impl.handler.StarHandler;
import lanvidor.speareffects.impl.handler.WindStreakHandler;

class LungeEffectsTest {

    @Test
    void lungeEmitsTheEnabledEffectsEachTickAndThePlaneEffectsOnTheirInterval() throws Exception {
        GameScene scene = new GameScene();
        scene.otherLungesWithEveryEffect();

        scene.tick(1);
        // First tick: three droplets, three streaks and two arcs, while ring, heart and star wait
        // for their interval.
        assertEquals(3, DropletTrailHandler.getParticles().size());
        assertEquals(3, WindStreakHandler.getStreaks().size());
        assertEquals(2, LightningArcHandler.getArcs().size());
        assertEquals(0, RingHandler.getRings().size() + HeartHandler.getHearts().size() + StarHandler.getStars().size());

        scene.tick(1);
        // The second tick doubles the droplets to 6 and adds one of each plane effect.
        assertEquals(6, DropletTrailHandler.getParticles().size());
        assertEquals(1, RingHandler.getRings().size());
        assertEquals(1, HeartHandler.getHearts().size());
        assertEquals(1, StarHandler.getStars().size());

        Config.lungeEffectsEnabled = false;
        // With lunge effects off no new droplets come, but the six already made stay.
        scene.tick(1);
        assertEquals(6, DropletTrailHandler.getParticles().size());
    }

    @Test
    void lungeLastsFiveTenOrFifteenStepsThreeATickOnGroundAndOneInTheAirOrOnIce() throws Exception {
        // Powers 0, 1 and 2 mean 5, 10 and 15 steps, one step a tick in the air. On field_10340
        // ground three steps a tick make 10 steps take 4 ticks (3+3+3+1); on field_10295 one a
        // tick makes 10.
        assertEquals(5, ticksLunging(0, null));
        assertEquals(15, ticksLunging(2, null));
        assertEquals(4, ticksLunging(1, class_2246.field_10340));
        assertEquals(10, ticksLunging(1, class_2246.field_10295));
    }

    private static int ticksLunging(int power, class_2248 ground) throws Exception {
        GameScene scene = new GameScene();
        if (ground != null) {
            // The player is marked on ground and the block is set just under its feet, at y 63.
            scene.other.method_24830(true);
            scene.world.method_8501(new class_2338(3, 63, 0), ground.method_9564());
        }
        scene.lungeSound(power, 3, 64, 0);
        int ticks = 0;
        while (LungeHandler.isInActiveLunge(scene.other)) {
            scene.tick(1);
            ticks++;
        }
        return ticks;
    }

    @Test
    void effectsExpireAfterTheirLifetime() throws Exception {
        GameScene scene = new GameScene();
        Config.lungeDropletLifetime = 3;
        scene.lungeSound(0, 3, 64, 0);
        scene.tick(5);
        assertFalse(LungeHandler.isInActiveLunge(scene.other));
        // Power 0 lasts 5 ticks at three droplets a tick, but with a lifetime of 3 only the last
        // three ticks' batches remain: 9. Each later tick drops the oldest batch, leaving 3 after
        // two more ticks and none after one more.
        assertEquals(9, DropletTrailHandler.getParticles().size());
        scene.tick(2);
        assertEquals(3, DropletTrailHandler.getParticles().size());
        scene.tick(1);
        assertTrue(DropletTrailHandler.getParticles().isEmpty());
    }
}
