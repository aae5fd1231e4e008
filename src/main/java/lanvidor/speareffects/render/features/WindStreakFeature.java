/*
 * Draws every wind streak in the handler's list that is neither hidden nor fully faded as a single
 * wireframe line between its two endpoints. All streaks share one buffer and one pushed matrix
 * level, which is popped after the loop. For each streak, lunge or charge settings choose the
 * colour, fade and line width. Endpoint x and z are blended between ticks, while y stays at the
 * spawn heights. The normal is the line's own direction rather than a camera-facing one.
 */
package lanvidor.speareffects.render.features;

import java.util.List;

import net.minecraft.class_243;
import net.minecraft.class_4587;
import net.minecraft.class_4588;
import net.minecraft.class_4597;

import org.joml.Matrix4f;

import lanvidor.speareffects.config.Config;
import lanvidor.speareffects.impl.feature.WindStreak;
import lanvidor.speareffects.impl.handler.WindStreakHandler;
import lanvidor.speareffects.render.Layers;
import lanvidor.speareffects.render.RenderContext;

public class WindStreakFeature implements RenderFeature {

    @Override
    public String getName() {
        return "windStreakFeature";
    }

    @Override
    public void render(class_4587 matrices, class_4597.class_4598 immediate, float delta, RenderContext ctx) {
        List<WindStreak> streaks = WindStreakHandler.getStreaks();
        if (!Config.modEnabled || streaks.isEmpty()) return;

        class_4588 buffer = immediate.method_73477(Layers.WIREFRAME);
        class_243 camPos = ctx.camPos();
        matrices.method_22903();
        Matrix4f mat = matrices.method_23760().method_23761();

        for (WindStreak streak : streaks) {
            if (streak.isLocalPlayer() && Config.hideOwnPopsInFirstPerson && ctx.firstPerson()) continue;

            int[] c = RenderFeature.unpackARGB(streak.isLunge() ? Config.lungeWindStreakColor.getRGB() : Config.chargeWindStreakColor.getRGB());
            int baseAlpha = c[0], r = c[1], g = c[2], b = c[3];
            boolean fadeOut = streak.isLunge() ? Config.lungeFadeOut : Config.chargeFadeOut;
            // Used as configured, with no scaling, before it is written on each vertex.
            float lineWidth = (float) (streak.isLunge() ? Config.lungeWindStreakLineWidth : Config.chargeWindStreakLineWidth);
            int a = RenderFeature.fadeAlpha(streak.age(ctx.tick()), delta, streak.maxAge(), baseAlpha, fadeOut);
            if (a <= 0) continue;

            // Interpolate horizontal movement; Y is fixed at spawn height
            float x1 = (float)(streak.prevX1(ctx.tick()) + (streak.x1(ctx.tick()) - streak.prevX1(ctx.tick())) * delta - camPos.field_1352);
            // For x and z, e.g. prevX1 10, x1 12, delta 0.5 give 11 before the camera x is
            // subtracted.
            float y1 = (float)(streak.spawnY1() - camPos.field_1351);
            float z1 = (float)(streak.prevZ1(ctx.tick()) + (streak.z1(ctx.tick()) - streak.prevZ1(ctx.tick())) * delta - camPos.field_1350);
            float x2 = (float)(streak.prevX2(ctx.tick()) + (streak.x2(ctx.tick()) - streak.prevX2(ctx.tick())) * delta - camPos.field_1352);
            float y2 = (float)(streak.spawnY2() - camPos.field_1351);
            float z2 = (float)(streak.prevZ2(ctx.tick()) + (streak.z2(ctx.tick()) - streak.prevZ2(ctx.tick())) * delta - camPos.field_1350);

            // Line direction as facing normal
            float nmx = x2 - x1, nmy = y2 - y1, nmz = z2 - z1;
            float len = (float) Math.sqrt(nmx * nmx + nmy * nmy + nmz * nmz);
            // When the endpoints nearly coincide, the tiny vector is left unnormalised instead of
            // dividing by a near-zero length.
            if (len > 1e-6f) { nmx /= len; nmy /= len; nmz /= len; }

            // Both vertices carry the same direction normal, so the line's two ends agree on
            // orientation.
            buffer.method_22918(mat, x1, y1, z1).method_1336(r, g, b, a).method_75298(lineWidth).method_22914(nmx, nmy, nmz);
            buffer.method_22918(mat, x2, y2, z2).method_1336(r, g, b, a).method_75298(lineWidth).method_22914(nmx, nmy, nmz);
        }

        // Balances the single push made before the loop, as the shared interface requires.
        matrices.method_22909();
    }
}
