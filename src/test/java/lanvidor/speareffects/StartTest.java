/*
 * Checks that one tick of a GameScene advances LungeHandler's tick count by one, and that a lunge
 * sound played in the scene puts scene.other into an active lunge.
 */
package lanvidor.speareffects;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

import lanvidor.speareffects.impl.handler.LungeHandler;

class StartTest {

    @Test
    void clientEntrypointRegistersTheTickCallbackAndThePacketHandlerReachesTheMod() throws Exception {
        GameScene scene = new GameScene();
        int tick = LungeHandler.getTick();
        scene.tick(1);
        assertEquals(tick + 1, LungeHandler.getTick());

        scene.lungeSound(0, 3, 64, 0);
        assertTrue(LungeHandler.isInActiveLunge(scene.other));
    }
}
