package lanvidor.speareffects.render.impl;

import net.minecraft.class_4587;
import net.minecraft.class_4588;
import net.minecraft.class_630;

import org.joml.Matrix4f;

import lanvidor.speareffects.mixin.ModelPartAccessor;
import lanvidor.speareffects.render.features.RenderFeature;

/**
 * Draws a visible part's boxes as lines, in the part's own transform, in the ARGB colour and line width given.
 */
public class WireframePartRenderer implements ModelExtractor {

    @Override
    public void extractModelPart(class_630 modelPart, class_4587 matrices, class_4588 vertexConsumer, int color, double thickness) {
        if (!modelPart.field_3665) return;

        matrices.method_22903();
        modelPart.method_22703(matrices);
        Matrix4f mat = matrices.method_23760().method_23761();
        int[] c = RenderFeature.unpackARGB(color);

        for (class_630.class_628 cuboid : ((ModelPartAccessor) (Object) modelPart).getCuboids()) {
            // Cuboids are in pixels, sixteen to a block.
            float[] xs = {cuboid.field_3645 / 16.0F, cuboid.field_3648 / 16.0F};
            float[] ys = {cuboid.field_3644 / 16.0F, cuboid.field_3647 / 16.0F};
            float[] zs = {cuboid.field_3643 / 16.0F, cuboid.field_3646 / 16.0F};
            // Corner i takes bit 0 for x, bit 1 for y and bit 2 for z; the twelve edges join corners one bit apart.
            for (int i = 0; i < 8; i++) {
                for (int bit = 1; bit < 8; bit <<= 1) {
                    if ((i & bit) != 0) continue;
                    int j = i | bit;
                    RenderFeature.drawSegment(mat, vertexConsumer, c[1], c[2], c[3], c[0], (float) thickness,
                            xs[i & 1], ys[i >> 1 & 1], zs[i >> 2 & 1], xs[j & 1], ys[j >> 1 & 1], zs[j >> 2 & 1]);
                }
            }
        }

        matrices.method_22909();
    }
}
