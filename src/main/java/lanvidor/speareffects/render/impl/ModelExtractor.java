/*
 * Declares one method contract for drawing a model part with given matrices, vertex consumer,
 * color and thickness.
 */
package lanvidor.speareffects.render.impl;

import net.minecraft.class_4587;
import net.minecraft.class_4588;
import net.minecraft.class_630;

public interface ModelExtractor {

    void extractModelPart(class_630 modelPart, class_4587 matrices, class_4588 vertexConsumer, int color, double thickness);
}
