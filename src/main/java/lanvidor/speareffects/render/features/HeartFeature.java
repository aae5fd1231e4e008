/*
 * Draws every heart in the handler's list that is neither hidden nor fully faded as a closed
 * wireframe heart outline. All hearts share one buffer and one matrix level that is pushed before
 * the loop and popped after it. For each heart, lunge or charge settings choose the colour, fade
 * and line width. The radius is blended between ticks, and alpha fades with age through the shared
 * helpers. Curve points are placed camera-relative in the plane of the heart's t and b vectors.
 */
package lanvidor.speareffects.render.features;

import java.util.List;

import net.minecraft.class_243;
import net.minecraft.class_4587;
import net.minecraft.class_4588;
import net.minecraft.class_4597;

import org.joml.Matrix4f;

import lanvidor.speareffects.config.Config;
import lanvidor.speareffects.impl.feature.Heart;
import lanvidor.speareffects.impl.handler.HeartHandler;
import lanvidor.speareffects.render.Layers;
import lanvidor.speareffects.render.RenderContext;

public class HeartFeature implements RenderFeature {

    /**
     * Number of straight pieces the curve is split into; a drawn heart emits two vertices per
     * piece, 512 in all.
     */
    private static final int SEGMENTS = 256;

    @Override
    public String getName() {
        return "heartFeature";
    }

    @Override
    public void render(class_4587 matrices, class_4597.class_4598 immediate, float delta, RenderContext ctx) {
        List<Heart> hearts = HeartHandler.getHearts();
        if (!Config.modEnabled || hearts.isEmpty()) return;

        class_4588 buffer = immediate.method_73477(Layers.WIREFRAME);
        class_243 camPos = ctx.camPos();
        // Pushed once for all hearts and matched by the pop after the loop; mat is read after the
        // push and reused for every vertex.
        matrices.method_22903();
        Matrix4f mat = matrices.method_23760().method_23761();

        for (Heart heart : hearts) {
            if (heart.isLocalPlayer() && Config.hideOwnPopsInFirstPerson && ctx.firstPerson()) continue;

            int[] c = RenderFeature.unpackARGB(heart.isLunge() ? Config.lungeHeartColor.getRGB() : Config.chargeHeartColor.getRGB());
            int baseAlpha = c[0], r = c[1], g = c[2], b = c[3];
            boolean fadeOut = heart.isLunge() ? Config.lungeFadeOut : Config.chargeFadeOut;
            // Linear blend of previous and current tick radius, e.g. prev 1.0, current 1.5, delta
            // 0.4 gives 1.2.
            float lerpRadius = heart.prevRadius(ctx.tick()) + (heart.radius(ctx.tick()) - heart.prevRadius(ctx.tick())) * delta;
            int a = RenderFeature.fadeAlpha(heart.age(ctx.tick()), delta, heart.maxAge(), baseAlpha, fadeOut);
            // Alpha reaches zero once age plus delta reaches maxAge with fading on, or when the
            // configured alpha is zero; such hearts emit nothing.
            if (a <= 0) continue;

            // Camera-relative centre keeps the float values small instead of casting large world
            // coordinates.
            float cx = (float) (heart.x() - camPos.field_1352);
            float cy = (float) (heart.y() - camPos.field_1351);
            float cz = (float) (heart.z() - camPos.field_1350);
            float lineWidth = (float) (heart.isLunge() ? Config.lungeHeartLineWidth : Config.chargeHeartLineWidth) * 10.0f;

            float[] nm = RenderFeature.billboardNormal(cx, cy, cz);
            float nmx = nm[0], nmy = nm[1], nmz = nm[2];

            for (int i = 0; i < SEGMENTS; i++) {
                float t1 = (float) (Math.PI * 2 * i / SEGMENTS);
                // The last piece ends at angle 0 exactly, closing the outline on its first point.
                float t2 = (i + 1 == SEGMENTS) ? 0 : (float) (Math.PI * 2 * (i + 1) / SEGMENTS);

                // Parametric heart curve, normalised by 17
                float sin1 = (float) Math.sin(t1), sin2 = (float) Math.sin(t2);
                float u1 = sin1 * sin1 * sin1;
                float u2 = sin2 * sin2 * sin2;
                // Worked values: t = 0 gives u 0, v 5/17; t = π/2 gives u 1, v 4/17; t = π gives u
                // 0, v -1, the bottom tip one radius along -b.
                float v1 = (float) ((13 * Math.cos(t1) - 5 * Math.cos(2 * t1) - 2 * Math.cos(3 * t1) - Math.cos(4 * t1)) / 17.0f);
                float v2 = (float) ((13 * Math.cos(t2) - 5 * Math.cos(2 * t2) - 2 * Math.cos(3 * t2) - Math.cos(4 * t2)) / 17.0f);

                float x1 = cx + (heart.tx() * u1 + heart.bx() * v1) * lerpRadius;
                float y1 = cy + (heart.ty() * u1 + heart.by() * v1) * lerpRadius;
                float z1 = cz + (heart.tz() * u1 + heart.bz() * v1) * lerpRadius;
                float x2 = cx + (heart.tx() * u2 + heart.bx() * v2) * lerpRadius;
                float y2 = cy + (heart.ty() * u2 + heart.by() * v2) * lerpRadius;
                float z2 = cz + (heart.tz() * u2 + heart.bz() * v2) * lerpRadius;

                buffer.method_22918(mat, x1, y1, z1).method_1336(r, g, b, a).method_75298(lineWidth).method_22914(nmx, nmy, nmz);
                buffer.method_22918(mat, x2, y2, z2).method_1336(r, g, b, a).method_75298(lineWidth).method_22914(nmx, nmy, nmz);
            }
        }

        matrices.method_22909();
    }
}
