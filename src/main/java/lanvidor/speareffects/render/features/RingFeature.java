/*
 * Draws every ring in the handler's list that is neither hidden nor fully faded as a closed
 * wireframe polygon approximating a circle. The circle lies in the plane of the ring's t and b
 * vectors. All rings share one buffer and one pushed matrix level, which is popped after the loop.
 * For each ring, lunge or charge settings choose the colour, fade, segment count and line width.
 * The radius is blended between ticks, and every vertex carries the same normal pointing toward
 * the camera.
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
import lanvidor.speareffects.impl.feature.Ring;
import lanvidor.speareffects.impl.handler.RingHandler;
import lanvidor.speareffects.render.Layers;
import lanvidor.speareffects.render.RenderContext;

public class RingFeature implements RenderFeature {

    @Override
    public String getName() {
        return "ringFeature";
    }

    @Override
    public void render(class_4587 matrices, class_4597.class_4598 immediate, float delta, RenderContext ctx) {
        List<Ring> rings = RingHandler.getRings();
        if (!Config.modEnabled || rings.isEmpty()) return;

        class_4588 buffer = immediate.method_73477(Layers.WIREFRAME);
        class_243 camPos = ctx.camPos();
        matrices.method_22903();
        Matrix4f mat = matrices.method_23760().method_23761();

        for (Ring ring : rings) {
            if (ring.isLocalPlayer() && Config.hideOwnPopsInFirstPerson && ctx.firstPerson()) continue;

            int[] c = RenderFeature.unpackARGB(ring.isLunge() ? Config.lungeRingColor.getRGB() : Config.chargeRingColor.getRGB());
            int baseAlpha = c[0], r = c[1], g = c[2], b = c[3];
            boolean fadeOut = ring.isLunge() ? Config.lungeFadeOut : Config.chargeFadeOut;
            // Partial-tick blend, e.g. prev 2.0, current 3.0, delta 0.25 gives 2.25.
            float lerpRadius = ring.prevRadius(ctx.tick()) + (ring.radius(ctx.tick()) - ring.prevRadius(ctx.tick())) * delta;
            // With fading on, e.g. age 10, delta 0.5, maxAge 20 and base alpha 200 give 200 ×
            // 0.475 = 95.
            int a = RenderFeature.fadeAlpha(ring.age(ctx.tick()), delta, ring.maxAge(), baseAlpha, fadeOut);
            if (a <= 0) continue;

            float cx = (float) (ring.x() - camPos.field_1352);
            float cy = (float) (ring.y() - camPos.field_1351);
            float cz = (float) (ring.z() - camPos.field_1350);

            float[] nm = RenderFeature.billboardNormal(cx, cy, cz);
            float nmx = nm[0], nmy = nm[1], nmz = nm[2];

            // Clamped to at least 3 so a zero or negative setting still draws a closed triangle.
            int segments = Math.max(3, ring.isLunge() ? Config.lungeRingSegments : Config.chargeRingSegments);
            double angleStep = 2 * Math.PI / segments;
            // The configured width is scaled by 10 before it is written per vertex.
            float lineWidth = (float) (ring.isLunge() ? Config.lungeRingLineWidth : Config.chargeRingLineWidth) * 10.0f;

            for (int i = 0; i < segments; i++) {
                float angle1 = (float) (i * angleStep);
                // The final segment ends at exactly angle 0, closing the ring on its first point
                // without accumulated rounding.
                float angle2 = (float) ((i + 1 == segments) ? 0 : (i + 1) * angleStep);

                float cos1 = class_3532.method_15362(angle1), sin1 = class_3532.method_15374(angle1);
                float cos2 = class_3532.method_15362(angle2), sin2 = class_3532.method_15374(angle2);

                // Points on the ring plane spanned by the t and b basis vectors
                float x1 = cx + (ring.tx() * cos1 + ring.bx() * sin1) * lerpRadius;
                float y1 = cy + (ring.ty() * cos1 + ring.by() * sin1) * lerpRadius;
                float z1 = cz + (ring.tz() * cos1 + ring.bz() * sin1) * lerpRadius;
                float x2 = cx + (ring.tx() * cos2 + ring.bx() * sin2) * lerpRadius;
                float y2 = cy + (ring.ty() * cos2 + ring.by() * sin2) * lerpRadius;
                float z2 = cz + (ring.tz() * cos2 + ring.bz() * sin2) * lerpRadius;

                // Each segment is emitted as its own two-vertex pair, so neighbours repeat the
                // shared point.
                buffer.method_22918(mat, x1, y1, z1).method_1336(r, g, b, a).method_75298(lineWidth).method_22914(nmx, nmy, nmz);
                buffer.method_22918(mat, x2, y2, z2).method_1336(r, g, b, a).method_75298(lineWidth).method_22914(nmx, nmy, nmz);
            }
        }

        matrices.method_22909();
    }
}
