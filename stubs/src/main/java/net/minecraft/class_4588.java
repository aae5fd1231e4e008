// Stand-in for Minecraft 1.21.11 (not part of the mod): VertexConsumer.
package net.minecraft;

import org.joml.Matrix4f;
import org.joml.Vector3f;

/**
 * Unlike the game's VertexConsumer, this stub takes no texture, overlay or light values.
 */
public interface class_4588 {
    class_4588 method_22912(float x, float y, float z);

    class_4588 method_1336(int red, int green, int blue, int alpha);

    class_4588 method_22914(float x, float y, float z);

    class_4588 method_75298(float width);

    default class_4588 method_22918(Matrix4f matrix, float x, float y, float z) {
        Vector3f v = matrix.transformPosition(x, y, z, new Vector3f());
        return method_22912(v.x(), v.y(), v.z());
    }
}
