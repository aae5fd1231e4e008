// Stand-in for Minecraft 1.21.11 (not part of the mod): ModelPart, boxes in pixels about a pivot, with children.
package net.minecraft;

import java.util.List;
import java.util.Map;
import java.util.NoSuchElementException;

import org.joml.Quaternionf;
import org.joml.Vector3f;

public final class class_630 {
    public float field_3657; // pivotX
    public float field_3656; // pivotY
    public float field_3655; // pivotZ
    public float field_3654; // pitch
    public float field_3675; // yaw
    public float field_3674; // roll
    public boolean field_3665 = true; // visible
    private final List<class_628> field_3663;
    private final Map<String, class_630> field_3661;

    public class_630(List<class_628> cuboids, Map<String, class_630> children) {
        this.field_3663 = cuboids;
        this.field_3661 = children;
    }

    public class_630 method_32086(String name) {
        class_630 child = field_3661.get(name);
        if (child == null) {
            throw new NoSuchElementException("Can't find part " + name);
        }
        return child;
    }

    public void method_2851(float x, float y, float z) {
        field_3657 = x;
        field_3656 = y;
        field_3655 = z;
    }

    /** Moves to the pivot (pixels are sixteenths of a block) and turns by the part's angles. */
    public void method_22703(class_4587 matrices) {
        matrices.method_46416(field_3657 / 16.0F, field_3656 / 16.0F, field_3655 / 16.0F);
        if (field_3654 != 0.0F || field_3675 != 0.0F || field_3674 != 0.0F) {
            matrices.method_22907(new Quaternionf().rotationZYX(field_3674, field_3675, field_3654));
        }
    }

    public void method_22699(class_4587 matrices, class_4588 vertices, int light, int overlay, int color) {
        if (!field_3665) {
            return;
        }
        matrices.method_22903();
        method_22703(matrices);
        for (class_628 cuboid : field_3663) {
            cuboid.method_32089(matrices.method_23760(), vertices, light, overlay, color);
        }
        for (class_630 child : field_3661.values()) {
            child.method_22699(matrices, vertices, light, overlay, color);
        }
        matrices.method_22909();
    }

    public static final class class_628 {
        private static final float[][] FACES = {
                // normal, then four corners as (x, y, z) picks: 0 for min, 1 for max
                {-1, 0, 0, 0, 0, 0, 0, 0, 1, 0, 1, 1, 0, 1, 0},
                {1, 0, 0, 1, 0, 1, 1, 0, 0, 1, 1, 0, 1, 1, 1},
                {0, -1, 0, 0, 0, 0, 1, 0, 0, 1, 0, 1, 0, 0, 1},
                {0, 1, 0, 0, 1, 1, 1, 1, 1, 1, 1, 0, 0, 1, 0},
                {0, 0, -1, 1, 0, 0, 0, 0, 0, 0, 1, 0, 1, 1, 0},
                {0, 0, 1, 0, 0, 1, 1, 0, 1, 1, 1, 1, 0, 1, 1}
        };

        public final float field_3645; // minX
        public final float field_3644; // minY
        public final float field_3643; // minZ
        public final float field_3648; // maxX
        public final float field_3647; // maxY
        public final float field_3646; // maxZ

        /** A box from (x, y, z) of the given size, grown by the dilation on every side. */
        public class_628(float x, float y, float z, float sizeX, float sizeY, float sizeZ, float dilation) {
            field_3645 = x - dilation;
            field_3644 = y - dilation;
            field_3643 = z - dilation;
            field_3648 = x + sizeX + dilation;
            field_3647 = y + sizeY + dilation;
            field_3646 = z + sizeZ + dilation;
        }

        /** Writes the box's six faces, four corners each, in the colour given. */
        public void method_32089(class_4587.class_4665 entry, class_4588 vertices, int light, int overlay, int color) {
            float[] xs = {field_3645 / 16.0F, field_3648 / 16.0F};
            float[] ys = {field_3644 / 16.0F, field_3647 / 16.0F};
            float[] zs = {field_3643 / 16.0F, field_3646 / 16.0F};
            for (float[] face : FACES) {
                Vector3f normal = entry.normalMatrix.transform(new Vector3f(face[0], face[1], face[2])).normalize();
                for (int corner = 0; corner < 4; corner++) {
                    int at = 3 + corner * 3;
                    vertices.method_22918(entry.method_23761(), xs[(int) face[at]], ys[(int) face[at + 1]], zs[(int) face[at + 2]])
                            .method_1336(color >> 16 & 0xFF, color >> 8 & 0xFF, color & 0xFF, color >>> 24)
                            .method_22914(normal.x(), normal.y(), normal.z());
                }
            }
        }
    }
}
