/*
 * Checks the vertices the mod adds to each layer of a frame: lunge effect shapes and colours,
 * their fade with age and hiding in first person, and the ghost drawn filled, as wireframe or in
 * the player's skin, with its pose and disperse.
 */
package lanvidor.speareffects;

import static lanvidor.speareffects.GameScene.count;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;
import java.util.Map;

import net.minecraft.class_1068;
import net.minecraft.class_12249;
import net.minecraft.class_1921;
import net.minecraft.class_2960;
import net.minecraft.class_4597;
import net.minecraft.class_5498;

import org.junit.jupiter.api.Test;

import lanvidor.speareffects.config.Config;
import lanvidor.speareffects.render.Layers;

/**
 * Frames rendered by the game's renderWorld, which the mod draws into through its mixin.
 */
class RenderTest {
    /**
     * Items are drawn into this block-atlas layer; the ghost frames below expect 4 vertices in it,
     * with or without the skin.
     */
    private static final class_1921 ITEM_LAYER = class_1921.method_29379(class_2960.method_60656("textures/atlas/blocks.png"));

    @Test
    void eachEffectDrawsItsShapesToItsLayerInItsColour() throws Exception {
        GameScene scene = new GameScene();
        scene.otherLungesWithEveryEffect();
        scene.tick(2);

        Map<class_1921, List<class_4597.Vertex>> frame = scene.frame(0.5F);
        // 6 droplets of 4 corners; 6 streaks, 4 arcs of 3 segments, a 64-segment ring, a 256-segment heart and a
        // 5-point star, 2 vertices a segment
        assertEquals(24, count(frame, Layers.PARTICLE_QUAD));
        assertEquals(2 * (6 + 4 * 3 + 64 + 256 + 10), count(frame, Layers.WIREFRAME));
        // Only the low 24 colour bits are compared, since the alpha byte fades with age.
        assertEquals(Config.lungeDropletColor.getRGB() & 0xFFFFFF, frame.get(Layers.PARTICLE_QUAD).get(0).color & 0xFFFFFF);
    }

    @Test
    void effectsFadeWithAgeAndOwnEffectsHideInFirstPerson() throws Exception {
        GameScene scene = new GameScene();
        // The sound at x 0 goes to the local player, and in the scene's first-person view its own
        // droplets draw nothing.
        scene.lungeSound(0, 0, 64, 0);
        scene.tick(1);
        assertEquals(0, count(scene.frame(0), Layers.PARTICLE_QUAD));

        // Leaving first person shows them; a later tick delta means an older age, so the alpha
        // byte, color >>> 24, drops.
        scene.client.field_1690.method_31043(class_5498.field_26665);
        int early = scene.frame(0).get(Layers.PARTICLE_QUAD).get(0).color >>> 24;
        int late = scene.frame(0.9F).get(Layers.PARTICLE_QUAD).get(0).color >>> 24;
        assertTrue(late < early);
        Config.lungeFadeOut = false;
        // Without fade-out the alpha stays at a full 255.
        assertEquals(255, scene.frame(0.9F).get(Layers.PARTICLE_QUAD).get(0).color >>> 24);
    }

    @Test
    void ghostIsDrawnFilledAsWireframeOrInItsSkinWithItsItem() throws Exception {
        GameScene scene = new GameScene();
        Config.lungeGhostEnabled = true;
        // With effects off, the model layers hold only the ghost.
        Config.lungeEffectsEnabled = false;
        scene.lungeSound(0, 3, 64, 0);

        Map<class_1921, List<class_4597.Vertex>> frame = scene.frame(0);
        // Six body parts: a box of 6 four-corner faces each when filled, 12 two-vertex edges each as wireframe
        assertEquals(6 * 24, count(frame, Layers.TRANSLUCENT_ENTITY_HIGHLIGHT));
        // The other player's skin is slim, so the right arm (the third box drawn) is 3 pixels wide, scaled by 0.8
        List<class_4597.Vertex> rightArm = frame.get(Layers.TRANSLUCENT_ENTITY_HIGHLIGHT).subList(48, 72);
        // Each box is 24 vertices, so the third box spans indices 48 to 72.
        assertEquals(3 / 16.0 * 0.8, rightArm.stream().mapToDouble(v -> v.x).max().orElseThrow()
                - rightArm.stream().mapToDouble(v -> v.x).min().orElseThrow(), 1e-4);
        assertEquals(6 * 24, count(frame, Layers.WIREFRAME));
        assertEquals(4, count(frame, ITEM_LAYER));
        class_4597.Vertex edge = frame.get(Layers.WIREFRAME).get(0);
        // The first edge has exactly the configured ARGB colour, and its line width is the
        // configured thickness.
        assertEquals(Config.wireframeColor.getRGB(), edge.color);
        assertEquals((float) Config.wireframeThickness, edge.lineWidth);

        Config.useSkin = true;
        frame = scene.frame(0);
        class_2960 skin = class_1068.method_4648(scene.other.method_5667()).comp_1626().comp_3627();
        // With useSkin the ghost draws in the translucent entity layer over the player's default
        // skin texture and in neither the highlight nor the wireframe layer, while its item is
        // still drawn.
        assertTrue(count(frame, class_12249.method_76000(skin)) > 0);
        assertEquals(0, count(frame, Layers.TRANSLUCENT_ENTITY_HIGHLIGHT) + count(frame, Layers.WIREFRAME));
        assertEquals(4, count(frame, ITEM_LAYER));
    }

    @Test
    void glidingGhostLooksDownHeadFirstAsThePlayerDoes() throws Exception {
        GameScene scene = new GameScene();
        Config.lungeGhostEnabled = true;
        Config.lungeEffectsEnabled = Config.wireframeEnabled = false;
        scene.other.field_6239 = 10;
        scene.other.method_36457(30);
        // Both values are set before the lunge sound, because the snapshot copies the player's
        // state at capture.
        scene.lungeSound(0, 3, 64, 0);

        // The head is the first box drawn, the legs the last two
        List<class_4597.Vertex> model = scene.frame(0).get(Layers.TRANSLUCENT_ENTITY_HIGHLIGHT);
        // The head is vertices 0 to 24 and the legs, boxes five and six, are 96 to 144; the head's
        // mean height must be below the legs'.
        assertTrue(model.subList(0, 24).stream().mapToDouble(v -> v.y).average().orElseThrow()
                < model.subList(96, 144).stream().mapToDouble(v -> v.y).average().orElseThrow());
    }

    @Test
    void disperseMovesTheGhostsPartsApart() throws Exception {
        GameScene scene = new GameScene();
        Config.lungeGhostEnabled = true;
        Config.lungeEffectsEnabled = Config.filledModelEnabled = false;
        // An interval of 10 keeps a single ghost, and speed 10 over four ticks gives 4 × 10 / 20 =
        // 2 blocks, up to the disperseMaxDistance cap.
        Config.captureInterval = 10;
        Config.disperseSpeed = 10;
        scene.lungeSound(0, 3, 64, 0);
        scene.tick(4);

        double together = spread(scene.frame(0).get(Layers.WIREFRAME));
        // Same ghost and age with only disperse switched on; its parts must spread by over half a
        // block more on average.
        Config.disperse = true;
        double apart = spread(scene.frame(0).get(Layers.WIREFRAME));
        assertTrue(apart > together + 0.5);
    }

    /** Mean distance of the vertices from their centre. */
    private static double spread(List<class_4597.Vertex> vertices) {
        // Averages the vertices into a centre, then averages their distances from it.
        double cx = 0, cy = 0, cz = 0, sum = 0;
        for (class_4597.Vertex v : vertices) { cx += v.x; cy += v.y; cz += v.z; }
        cx /= vertices.size(); cy /= vertices.size(); cz /= vertices.size();
        for (class_4597.Vertex v : vertices) sum += Math.sqrt((v.x - cx) * (v.x - cx) + (v.y - cy) * (v.y - cy) + (v.z - cz) * (v.z - cz));
        return sum / vertices.size();
    }
}
