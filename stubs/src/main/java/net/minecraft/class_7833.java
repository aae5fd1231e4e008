// Stand-in for Minecraft 1.21.11 (not part of the mod): RotationAxis, rotations about a fixed axis.
package net.minecraft;

import org.joml.Quaternionf;

@FunctionalInterface
public interface class_7833 {
    class_7833 field_40714 = rad -> new Quaternionf().rotationX(rad); // POSITIVE_X
    class_7833 field_40716 = rad -> new Quaternionf().rotationY(rad); // POSITIVE_Y

    Quaternionf rotation(float rad);

    default Quaternionf rotationDegrees(float deg) {
        return rotation(deg * ((float) Math.PI / 180F));
    }
}
