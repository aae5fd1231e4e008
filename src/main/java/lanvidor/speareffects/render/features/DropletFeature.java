/*
 * Draws each particle from DropletTrailHandler as a flat colored quad at its interpolated
 * position. Color, size and fading come from the lunge or the charge settings, whichever the
 * particle reports. A particle is skipped when its faded alpha is zero or below. It is also
 * skipped when it belongs to the local player, the view is first person and
 * hideOwnPopsInFirstPerson is set.
 */
package lanvidor.speareffects.render.features;

import java.util.List;

import net.minecraft.class_243;
import net.minecraft.class_4587;
import net.minecraft.class_4588;
import net.minecraft.class_4597;

import org.joml.Matrix4f;

import lanvidor.speareffects.config.Config;
import lanvidor.speareffects.impl.feature.DropletTrail;
import lanvidor.speareffects.impl.handler.DropletTrailHandler;
import lanvidor.speareffects.render.Layers;
import lanvidor.speareffects.render.RenderContext;

public class DropletFeature implements RenderFeature {
    @Override
    public String getName() {
        return "dropletFeature";
    }

    @Override
    public void render(class_4587 matrices, class_4597.class_4598 immediate, float delta, RenderContext ctx) {
        List<DropletTrail> particles = DropletTrailHandler.getParticles();
        if (!Config.modEnabled || particles.isEmpty()) return;

        class_4588 buffer = immediate.method_73477(Layers.PARTICLE_QUAD);
        class_243 camPos = ctx.camPos();

        for (DropletTrail particle : particles) {
            if (particle.isLocalPlayer() && Config.hideOwnPopsInFirstPerson && ctx.firstPerson()) continue;

            // Index 0 of the unpacked color is used as alpha and indexes 1 to 3 as red, green and
            // blue.
            int[] colorParts = RenderFeature.unpackARGB(particle.isLunge() ? Config.lungeDropletColor.getRGB() : Config.chargeDropletColor.getRGB());
            int baseAlpha = colorParts[0];
            int r = colorParts[1];
            int g = colorParts[2];
            int b = colorParts[3];

            boolean fadeOut = particle.isLunge() ? Config.lungeFadeOut : Config.chargeFadeOut;
            int alpha = RenderFeature.fadeAlpha(particle.age(ctx.tick()), delta, particle.maxAge(), baseAlpha, fadeOut);
            if (alpha <= 0) continue;

            // The quad spans minus to plus half the configured size on each axis, so a size of 0.2
            // puts corners at ±0.1.
            float halfSize = (float) (particle.isLunge() ? Config.lungeDropletSize : Config.chargeDropletSize) / 2f;
            // Linear blend from the previous to the current position by the partial tick: prev 10,
            // current 11 and delta 0.25 give 10.25.
            double ix = particle.prevX(ctx.tick()) + (particle.x(ctx.tick()) - particle.prevX(ctx.tick())) * delta;
            double iy = particle.prevY(ctx.tick()) + (particle.y(ctx.tick()) - particle.prevY(ctx.tick())) * delta;
            double iz = particle.prevZ(ctx.tick()) + (particle.z(ctx.tick()) - particle.prevZ(ctx.tick())) * delta;

            matrices.method_22903();
            // The position is made camera-relative before the camera rotation is applied, so the
            // quad, built in its own x-y plane, turns with the view.
            matrices.method_22904(ix - camPos.field_1352, iy - camPos.field_1351, iz - camPos.field_1350);
            matrices.method_22907(ctx.camRot());

            Matrix4f mat = matrices.method_23760().method_23761();
            buffer.method_22918(mat, -halfSize, -halfSize, 0f).method_1336(r, g, b, alpha);
            buffer.method_22918(mat, halfSize, -halfSize, 0f).method_1336(r, g, b, alpha);
            buffer.method_22918(mat, halfSize, halfSize, 0f).method_1336(r, g, b, alpha);
            buffer.method_22918(mat, -halfSize, halfSize, 0f).method_1336(r, g, b, alpha);

            // Pops the push above so each particle starts from the caller's matrix.
            matrices.method_22909();
        }
    }
}
