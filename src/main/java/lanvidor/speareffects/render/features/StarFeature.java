/*
 * Draws every star in the handler's list that is neither hidden nor fully faded as a closed
 * wireframe star outline. The outline alternates between outer tips and inner notches in the plane
 * of the star's t and b vectors. All stars share one buffer and one pushed matrix level, which is
 * popped after the loop. For each star, lunge or charge settings choose the colour, fade, point
 * count, inner radius fraction and line width. The radius is blended between ticks, and all
 * vertices face the camera through a shared billboard normal.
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
import lanvidor.speareffects.impl.feature.Star;
import lanvidor.speareffects.impl.handler.StarHandler;
import lanvidor.speareffects.render.Layers;
import lanvidor.speareffects.render.RenderContext;

public class StarFeature implements RenderFeature {

    @Override
    public String getName() {
        return "starFeature";
    }

    @Override
    public void render(class_4587 matrices, class_4597.class_4598 immediate, float delta, RenderContext ctx) {
        List<Star> stars = StarHandler.getStars();
        if (!Config.modEnabled || stars.isEmpty()) return;

        class_4588 buffer = immediate.method_73477(Layers.WIREFRAME);
        class_243 camPos = ctx.camPos();
        matrices.method_22903();
        Matrix4f mat = matrices.method_23760().method_23761();

        for (Star star : stars) {
            if (star.isLocalPlayer() && Config.hideOwnPopsInFirstPerson && ctx.firstPerson()) continue;

            int[] c = RenderFeature.unpackARGB(star.isLunge() ? Config.lungeStarColor.getRGB() : Config.chargeStarColor.getRGB());
            int baseAlpha = c[0], r = c[1], g = c[2], b = c[3];
            boolean fadeOut = star.isLunge() ? Config.lungeFadeOut : Config.chargeFadeOut;
            float lerpRadius = star.prevRadius(ctx.tick()) + (star.radius(ctx.tick()) - star.prevRadius(ctx.tick())) * delta;
            int a = RenderFeature.fadeAlpha(star.age(ctx.tick()), delta, star.maxAge(), baseAlpha, fadeOut);
            if (a <= 0) continue;

            float cx = (float) (star.x() - camPos.field_1352);
            float cy = (float) (star.y() - camPos.field_1351);
            float cz = (float) (star.z() - camPos.field_1350);
            float lineWidth = (float) (star.isLunge() ? Config.lungeStarLineWidth : Config.chargeStarLineWidth) * 10.0f;

            // At least 3 points, so low settings still give a closed shape.
            int points = Math.max(3, star.isLunge() ? Config.lungeStarPoints : Config.chargeStarPoints);
            float innerFraction = (float) (star.isLunge() ? Config.lungeStarInnerRadiusFraction : Config.chargeStarInnerRadiusFraction);
            // Tips and notches alternate, e.g. 5 points give 10 vertices spaced 36° apart, with
            // tips at 90°, 162° and so on and notches at 126°, 198° and so on.
            int totalVerts = points * 2;

            float[] nm = RenderFeature.billboardNormal(cx, cy, cz);
            float nmx = nm[0], nmy = nm[1], nmz = nm[2];

            for (int i = 0; i < totalVerts; i++) {
                int j = (i + 1) % totalVerts;
                // Even indices are outer tips at full radius and odd ones are notches, e.g. radius
                // 2 with fraction 0.4 gives notches at 0.8.
                float r1 = (i % 2 == 0) ? lerpRadius : lerpRadius * innerFraction;
                float r2 = (j % 2 == 0) ? lerpRadius : lerpRadius * innerFraction;
                // Starting at π/2 puts vertex 0, an outer tip, along +b, since cos is 0 and sin is
                // 1 there.
                float angle1 = (float) (Math.PI / 2 + 2 * Math.PI * i / totalVerts);
                float angle2 = (float) (j == 0 ? Math.PI / 2 : (Math.PI / 2 + 2 * Math.PI * j / totalVerts));

                // uv offsets in star's local basis
                float u1 = class_3532.method_15362(angle1) * r1, v1 = class_3532.method_15374(angle1) * r1;
                float u2 = class_3532.method_15362(angle2) * r2, v2 = class_3532.method_15374(angle2) * r2;

                // Radius is already folded into u and v, so t and b are only scaled by those
                // offsets here.
                float x1 = cx + star.tx() * u1 + star.bx() * v1;
                float y1 = cy + star.ty() * u1 + star.by() * v1;
                float z1 = cz + star.tz() * u1 + star.bz() * v1;
                float x2 = cx + star.tx() * u2 + star.bx() * v2;
                float y2 = cy + star.ty() * u2 + star.by() * v2;
                float z2 = cz + star.tz() * u2 + star.bz() * v2;

                // Each edge is sent as a separate vertex pair, so 2 × totalVerts vertices per
                // star.
                buffer.method_22918(mat, x1, y1, z1).method_1336(r, g, b, a).method_75298(lineWidth).method_22914(nmx, nmy, nmz);
                buffer.method_22918(mat, x2, y2, z2).method_1336(r, g, b, a).method_75298(lineWidth).method_22914(nmx, nmy, nmz);
            }
        }

        matrices.method_22909();
    }
}
