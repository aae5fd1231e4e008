/*
 * Draws every lightning arc in the handler's list that is neither hidden nor fully faded as a
 * three-segment wireframe polyline from a through m1 and m2 to b. All arcs share one buffer and
 * one pushed matrix level, which is popped after the loop. For each arc, lunge or charge settings
 * choose the colour, fade and line width. Alpha is a per-tick flicker multiplied by an optional
 * linear fade over the arc's life. Unlike the billboard shapes, each segment's normal is its own
 * direction, taken from drawSegment.
 */
package lanvidor.speareffects.render.features;

import java.util.List;

import net.minecraft.class_243;
import net.minecraft.class_3532;
import net.minecraft.class_4587;
import net.minecraft.class_4588;
import net.minecraft.class_4597;

import org.joml.Matrix4f;

import lanvidor.speareffects.config.Config;
import lanvidor.speareffects.impl.feature.LightningArc;
import lanvidor.speareffects.impl.handler.LightningArcHandler;
import lanvidor.speareffects.render.Layers;
import lanvidor.speareffects.render.RenderContext;

public class LightningArcFeature implements RenderFeature {

    @Override
    public String getName() {
        return "pikachuFeaturexd";
    }

    @Override
    public void render(class_4587 matrices, class_4597.class_4598 immediate, float delta, RenderContext ctx) {
        List<LightningArc> arcs = LightningArcHandler.getArcs();
        if (!Config.modEnabled || arcs.isEmpty()) return;

        class_4588 buffer = immediate.method_73477(Layers.WIREFRAME);
        class_243 camPos = ctx.camPos();
        matrices.method_22903();
        Matrix4f mat = matrices.method_23760().method_23761();

        for (LightningArc arc : arcs) {
            if (arc.isLocalPlayer() && Config.hideOwnPopsInFirstPerson && ctx.firstPerson()) continue;

            int[] c = RenderFeature.unpackARGB(arc.isLunge() ? Config.lungeLightningArcColor.getRGB() : Config.chargeLightningArcColor.getRGB());
            int baseAlpha = c[0], r = c[1], g = c[2], b = c[3];
            boolean fadeOut = arc.isLunge() ? Config.lungeFadeOut : Config.chargeFadeOut;
            float lineWidth = (float) (arc.isLunge() ? Config.lungeLightningArcLineWidth : Config.chargeLightningArcLineWidth);

            // Flicker: alpha alternates between full and 60% every tick
            int age = arc.age(ctx.tick());
            // Even ticks blend 1.0 toward 0.6 and odd ticks 0.6 toward 1.0, so the value is
            // continuous across tick boundaries, e.g. age 3 at delta 0.25 gives 0.7.
            float flickerFrom = age % 2 == 0 ? 1.0f : 0.6f;
            float flickerTo   = age % 2 == 0 ? 0.6f : 1.0f;
            float flicker = flickerFrom + (flickerTo - flickerFrom) * delta;

            float lifeFraction = (age + delta) / arc.maxAge();
            float fade = fadeOut ? class_3532.method_15363(1.0f - lifeFraction, 0f, 1f) : 1f;
            // Example: age 3, delta 0.25, maxAge 10, base alpha 255 and fading on give fade 0.675
            // and flicker 0.7, so alpha is 120. With fading off, only the flicker scales alpha.
            int a = class_3532.method_15340((int)(flicker * fade * baseAlpha), 0, 255);
            if (a <= 0) continue;

            // Camera position is cast once per arc and subtracted from every endpoint to get
            // camera-relative floats.
            float ox = (float) camPos.field_1352, oy = (float) camPos.field_1351, oz = (float) camPos.field_1350;

            // Draw 3 segments as line pairs with computed normals
            RenderFeature.drawSegment(mat, buffer, r, g, b, a, lineWidth,
                    arc.ax() - ox, arc.ay() - oy, arc.az() - oz,
                    arc.m1x() - ox, arc.m1y() - oy, arc.m1z() - oz);
            // Consecutive segments share endpoints m1 and m2, so the three pieces form one
            // connected path.
            RenderFeature.drawSegment(mat, buffer, r, g, b, a, lineWidth,
                    arc.m1x() - ox, arc.m1y() - oy, arc.m1z() - oz,
                    arc.m2x() - ox, arc.m2y() - oy, arc.m2z() - oz);
            RenderFeature.drawSegment(mat, buffer, r, g, b, a, lineWidth,
                    arc.m2x() - ox, arc.m2y() - oy, arc.m2z() - oz,
                    arc.bx() - ox, arc.by() - oy, arc.bz() - oz);
        }

        matrices.method_22909();
    }
}
