/*
 * Checks lunge ghosts: when LungeHandler takes and drops snapshots of a lunging player, what a
 * snapshot copies from that player, and the fade and disperse values CapturedModelConfigState
 * derives from a snapshot's age.
 */
package lanvidor.speareffects;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertSame;

import java.util.List;

import net.minecraft.class_1802;

import org.junit.jupiter.api.Test;

import lanvidor.speareffects.capture.CapturedPlayer;
import lanvidor.speareffects.config.Config;
import lanvidor.speareffects.impl.handler.LungeHandler;
import lanvidor.speareffects.render.CapturedModelConfigState;

class GhostTest {

    @Test
    void lungeGhostIsCapturedAtTheStartAndEveryCaptureIntervalSteps() throws Exception {
        GameScene scene = new GameScene();
        Config.lungeGhostEnabled = true;
        scene.lungeSound(0, 3, 64, 0);
        // The lunge sound alone captures the first snapshot, before any tick.
        List<CapturedPlayer> ghosts = LungeHandler.getPositions();
        assertEquals(1, ghosts.size());
        CapturedPlayer ghost = ghosts.get(0);
        // The snapshot copies the other player's UUID, its x of 3 and its held spear, and is not
        // flagged as the local player.
        assertEquals(scene.other.method_5667(), ghost.method_5667());
        assertEquals(3, ghost.method_23317());
        assertSame(class_1802.field_63384, ghost.mainHandItem.method_7909());
        assertFalse(ghost.isLocalPlayer);

        scene.tick(5);
        // Five ticks on the default capture interval add two more.
        assertEquals(3, ghosts.size());
    }

    @Test
    void ghostIsDroppedOnceItsAgeReachesTheLifeTime() throws Exception {
        GameScene scene = new GameScene();
        Config.lungeGhostEnabled = true;
        // An interval of 10 keeps new captures out, so only aging shows: after two ticks the age
        // is 2, and the third tick brings it to the lifeTime of 3, where tickAge removes it.
        Config.captureInterval = 10;
        Config.lifeTime = 3;
        scene.lungeSound(0, 3, 64, 0);
        scene.tick(2);
        assertEquals(1, LungeHandler.getPositions().size());
        scene.tick(1);
        assertEquals(0, LungeHandler.getPositions().size());
    }

    @Test
    void stateFadesOverTheLifeTimeAndDisperseGrowsUpToItsMaximum() throws Exception {
        GameScene scene = new GameScene();
        Config.lungeGhostEnabled = true;
        scene.lungeSound(0, 3, 64, 0);
        CapturedPlayer ghost = LungeHandler.getPositions().get(0);
        CapturedModelConfigState state = new CapturedModelConfigState();
        Config.lifeTime = 10;
        Config.disperseSpeed = 2.0;
        Config.disperseMaxDistance = 1.0;
        ghost.field_6012 = 4;

        // Age 4 plus delta 1 is 5 of a lifeTime of 10, so alpha is 0.5; displacement is 5 × 2.0 /
        // 20 = 0.5, under the 1.0 cap.
        state.updateConfigRenderState(ghost, 1.0F);
        assertEquals(0.5, state.alpha, 0.01);
        assertEquals(0.5, state.displacementAmount, 1e-9);

        Config.ghostFadeOut = false;
        ghost.field_6012 = 14;
        // Without fade-out alpha stays 1; age 14 gives 14 × 2.0 / 20 = 1.4, which is capped at
        // 1.0.
        state.updateConfigRenderState(ghost, 0.0F);
        assertEquals(1.0, state.alpha);
        assertEquals(1.0, state.displacementAmount);
    }
}
