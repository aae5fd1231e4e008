/*
 * Drives LungeHandler through the game's own calls (local swings, animation packets, sound
 * packets, velocity and ticks) and reads isInActiveLunge. The scene's players stand at x 0 and x
 * 3, so each sound's x sets its distance to both. The timing tests sleep on the wall clock, so
 * their outcome depends on real elapsed milliseconds.
 */
package lanvidor.speareffects;

import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import net.minecraft.class_1268;
import net.minecraft.class_1802;
import net.minecraft.class_243;
import net.minecraft.class_2960;
import net.minecraft.class_3414;
import net.minecraft.class_6880;

import org.junit.jupiter.api.Test;

import lanvidor.speareffects.impl.handler.LungeHandler;

/**
 * Jabs come from the game's swing and animation packet; a jab becomes a lunge by a lunge sound or by speed.
 */
class LungeDetectionTest {
    /**
     * 0.6 a tick is above the half block a tick that turns a jab into a lunge.
     */
    private static final class_243 FAST = new class_243(0.6, 0, 0);

    @Test
    void localSwingWithASpearIsAJab() throws Exception {
        GameScene scene = new GameScene();
        scene.local.method_6104(class_1268.field_5808);
        scene.local.method_18799(FAST);
        // Swing, then speed, then one tick: the jab becomes a lunge.
        scene.tick(1);
        assertTrue(LungeHandler.isInActiveLunge(scene.local));
    }

    @Test
    void otherPlayersAnimationZeroWithASpearIsAJab() throws Exception {
        GameScene scene = new GameScene();
        // Animation 1 is no jab, so speed alone starts nothing until animation 0 arrives.
        scene.animation(scene.other, 1);
        scene.other.method_18799(FAST);
        scene.tick(1);
        assertFalse(LungeHandler.isInActiveLunge(scene.other));

        scene.animation(scene.other, 0);
        scene.tick(1);
        assertTrue(LungeHandler.isInActiveLunge(scene.other));
    }

    @Test
    void nonSpearSwingIsNoJabUnlessASpearWasHeldInTheLastFrames() throws Exception {
        GameScene scene = new GameScene();
        scene.hold(scene.local, class_1802.field_8426);
        scene.local.method_6104(class_1268.field_5808);
        scene.local.method_18799(FAST);
        scene.tick(1);
        // The item held here is no spear, so the swing is no jab.
        assertFalse(LungeHandler.isInActiveLunge(scene.local));

        scene.hold(scene.local, class_1802.field_63390);
        // A frame rendered while a spear is held keeps that swing counting as a jab after the
        // switch to another item.
        scene.frame(0);
        scene.hold(scene.local, class_1802.field_8426);
        scene.frame(0);
        scene.local.method_6104(class_1268.field_5808);
        scene.tick(1);
        assertTrue(LungeHandler.isInActiveLunge(scene.local));
    }

    @Test
    void lungeSoundGoesToTheJabberWithinSixBlocksAndTheLocalPlayerWinsTies() throws Exception {
        GameScene scene = new GameScene();
        scene.animation(scene.other, 0);
        // The sound at x 0 is 3 blocks from the jabbing other player and 0 from the local player,
        // who has not jabbed; the jabber gets it though farther away.
        scene.lungeSound(1, 0, 64, 0);
        assertTrue(LungeHandler.isInActiveLunge(scene.other));
        assertFalse(LungeHandler.isInActiveLunge(scene.local));

        scene = new GameScene();
        scene.animation(scene.other, 0);
        scene.local.method_6104(class_1268.field_5808);
        // Both have jabbed and x 1.5 is 1.5 blocks from each, a tie the local player wins.
        scene.lungeSound(1, 1.5, 64, 0);
        assertTrue(LungeHandler.isInActiveLunge(scene.local));
        assertFalse(LungeHandler.isInActiveLunge(scene.other));
    }

    @Test
    void unmatchedLungeSoundGoesToTheNearestPlayerWithinSixBlocks() throws Exception {
        GameScene scene = new GameScene();
        // With no jabs, x 2.5 is 0.5 from the other player and 2.5 from the local one, so the
        // nearer one gets it.
        scene.lungeSound(2, 2.5, 64, 0);
        assertTrue(LungeHandler.isInActiveLunge(scene.other));
        assertFalse(LungeHandler.isInActiveLunge(scene.local));

        scene = new GameScene();
        // x 10 is 7 blocks from the other player, beyond six, so nobody lunges.
        scene.lungeSound(2, 10, 64, 0);
        assertFalse(LungeHandler.isInActiveLunge(scene.other));
    }

    @Test
    void otherSoundsStartNothing() throws Exception {
        GameScene scene = new GameScene();
        scene.animation(scene.other, 0);
        // A jab followed by any other sound at the player starts no lunge.
        scene.sound(class_6880.method_40223(class_3414.method_47908(class_2960.method_60656("entity.player.attack.strong"))), 3, 64, 0);
        assertFalse(LungeHandler.isInActiveLunge(scene.other));
    }

    @Test
    void jabStartsALungeAtHalfABlockATickOrFarAwayAfter200Ms() throws Exception {
        GameScene scene = new GameScene();
        scene.animation(scene.other, 0);
        // 0.49 a tick is too slow while 0.5 is enough, so the speed limit is inclusive.
        scene.other.method_18799(new class_243(0.49, 0, 0));
        scene.tick(1);
        assertFalse(LungeHandler.isInActiveLunge(scene.other));
        scene.other.method_18799(new class_243(0.5, 0, 0));
        scene.tick(1);
        assertTrue(LungeHandler.isInActiveLunge(scene.other));

        scene = new GameScene();
        // Moved to x 20 and given no speed, the jab starts a lunge only once 200 ms have passed;
        // the 250 ms sleep covers that with margin.
        scene.other.method_5814(20, 64, 0);
        scene.animation(scene.other, 0);
        scene.tick(1);
        assertFalse(LungeHandler.isInActiveLunge(scene.other));
        Thread.sleep(250);
        scene.tick(1);
        assertTrue(LungeHandler.isInActiveLunge(scene.other));
    }

    @Test
    void jabExpiresAfter800Ms() throws Exception {
        GameScene scene = new GameScene();
        scene.animation(scene.other, 0);
        scene.tick(1);
        // After 850 ms the jab has expired, so even full speed starts nothing.
        Thread.sleep(850);
        scene.other.method_18799(FAST);
        scene.tick(1);
        assertFalse(LungeHandler.isInActiveLunge(scene.other));
    }
}
