// Stand-in for Minecraft 1.21.11 (not part of the mod): Camera, at the focused entity's eyes, facing its way.
package net.minecraft;

import org.joml.Quaternionf;

public class class_4184 {
    private class_243 pos = class_243.field_1353;
    private final Quaternionf rotation = new Quaternionf();

    public class_243 method_71156() {
        return pos;
    }

    public Quaternionf method_23767() {
        return rotation;
    }

    /** Player eye height is 1.62 blocks. */
    public void method_19321(class_1297 focused, float tickDelta) {
        pos = focused.method_73189().method_1019(new class_243(0, 1.62, 0));
        rotation.rotationYXZ((float) Math.PI - focused.method_36454() * ((float) Math.PI / 180F),
                -focused.method_36455() * ((float) Math.PI / 180F), 0.0F);
    }
}
