// Stand-in for Minecraft 1.21.11 (not part of the mod): HeldItemRenderer; an item is drawn as its flat sprite, a
// quarter-block square, on the item atlas's layer.
package net.minecraft;

import org.joml.Matrix4f;

public class class_759 {
    private static final class_1921 ITEM_LAYER = class_1921.method_29379(class_2960.method_60656("textures/atlas/blocks.png"));

    public void method_3233(class_1309 entity, class_1799 stack, class_811 mode, boolean leftHanded, class_4587 matrices,
                            class_4597 vertexConsumers, int light) {
        if (stack.method_7960()) {
            return;
        }
        class_4588 buffer = vertexConsumers.method_73477(ITEM_LAYER);
        Matrix4f matrix = matrices.method_23760().method_23761();
        float[][] corners = {{-0.25F, -0.25F}, {0.25F, -0.25F}, {0.25F, 0.25F}, {-0.25F, 0.25F}};
        for (float[] corner : corners) {
            buffer.method_22918(matrix, corner[0], corner[1], 0).method_1336(255, 255, 255, 255).method_22914(0, 0, 1);
        }
    }
}
