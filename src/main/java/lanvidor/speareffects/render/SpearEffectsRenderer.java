/*
 * Each call draws seven effect features into one shared immediate buffer source, in the listed
 * order. Each feature gets its own named section nested under lungeEffects. One RenderContext is
 * captured per call and shared by every feature, and the buffers are drawn together after the last
 * feature.
 */
package lanvidor.speareffects.render;

import java.util.List;

import net.minecraft.class_10209;
import net.minecraft.class_310;
import net.minecraft.class_4587;
import net.minecraft.class_4597;

import lanvidor.speareffects.render.features.DropletFeature;
import lanvidor.speareffects.render.features.GhostFeature;
import lanvidor.speareffects.render.features.HeartFeature;
import lanvidor.speareffects.render.features.LightningArcFeature;
import lanvidor.speareffects.render.features.RenderFeature;
import lanvidor.speareffects.render.features.RingFeature;
import lanvidor.speareffects.render.features.StarFeature;
import lanvidor.speareffects.render.features.WindStreakFeature;

public class SpearEffectsRenderer {

    private final List<RenderFeature> effectFeatures = List.of(
            new GhostFeature(),
            new DropletFeature(),
            new RingFeature(),
            new HeartFeature(),
            new StarFeature(),
            new WindStreakFeature(),
            new LightningArcFeature()
    );

    public void render(class_4587 matrices, float delta) {
        class_10209.method_64146().method_15396("lungeEffects");
        class_4597.class_4598 immediate = class_310.method_1551().method_22940().method_23000();

        // Captured once, before the loop, so all features see the same tick and camera.
        RenderContext ctx = RenderContext.capture();

        for (RenderFeature feature : effectFeatures) {
            class_10209.method_64146().method_15396(feature.getName());
            feature.render(matrices, immediate, delta, ctx);
            class_10209.method_64146().method_15407();
        }

        // Draws everything the features wrote to the shared buffers, in one go after the loop.
        immediate.method_22993();

        class_10209.method_64146().method_15407();
    }
}
