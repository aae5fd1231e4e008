// Stand-in for Minecraft 1.21.11 (not part of the mod): RenderLayers, factories of render layers.
package net.minecraft;

public class class_12249 {
    public static class_1921 method_76000(class_2960 texture) {
        return new class_1921("entity_translucent", texture);
    }
}
