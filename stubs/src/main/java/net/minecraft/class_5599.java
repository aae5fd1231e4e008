// Stand-in for Minecraft 1.21.11 (not part of the mod): EntityModelLoader, holding the player model's parts (the
// game's boxes, in pixels), with 4-pixel arms on the wide layer and 3-pixel arms on the slim one; no other model is
// loaded here.
package net.minecraft;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class class_5599 {
    public class_630 method_32072(class_5601 layer) {
        boolean slim = layer.equals(class_5602.field_27581);
        if (!slim && !layer.equals(class_5602.field_27577)) {
            throw new IllegalArgumentException("No model for layer " + layer);
        }
        int arm = slim ? 3 : 4;
        float armPivotY = slim ? 2.5F : 2;
        Map<String, class_630> parts = new LinkedHashMap<>();
        part(parts, "head", "hat", 0, 0, 0, -4, -8, -4, 8, 8, 8, 0.5F);
        part(parts, "body", "jacket", 0, 0, 0, -4, 0, -2, 8, 12, 4, 0.25F);
        part(parts, "right_arm", "right_sleeve", -5, armPivotY, 0, 1 - arm, -2, -2, arm, 12, 4, 0.25F);
        part(parts, "left_arm", "left_sleeve", 5, armPivotY, 0, -1, -2, -2, arm, 12, 4, 0.25F);
        part(parts, "right_leg", "right_pants", -1.9F, 12, 0, -2, 0, -2, 4, 12, 4, 0.25F);
        part(parts, "left_leg", "left_pants", 1.9F, 12, 0, -2, 0, -2, 4, 12, 4, 0.25F);
        return new class_630(List.of(), parts);
    }

    /** A body part and its skin layer: the same box, the layer grown by its dilation. */
    private static void part(Map<String, class_630> parts, String name, String layerName, float pivotX, float pivotY, float pivotZ,
                             float x, float y, float z, float sizeX, float sizeY, float sizeZ, float dilation) {
        class_630 part = new class_630(List.of(new class_630.class_628(x, y, z, sizeX, sizeY, sizeZ, 0)), Map.of());
        class_630 layer = new class_630(List.of(new class_630.class_628(x, y, z, sizeX, sizeY, sizeZ, dilation)), Map.of());
        part.method_2851(pivotX, pivotY, pivotZ);
        layer.method_2851(pivotX, pivotY, pivotZ);
        parts.put(name, part);
        parts.put(layerName, layer);
    }
}
