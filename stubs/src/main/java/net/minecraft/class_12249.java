// Stand-in for Minecraft 1.21.11 (not part of the mod): RenderLayers, factories of render layers.
package net.minecraft;

public class class_12249 {
    private static final class_1921 LINES = new class_1921("lines", null);
    private static final class_1921 DEBUG_QUADS = new class_1921("debug_quads", null);

    public static class_1921 method_76000(class_2960 texture) {
        return new class_1921("entity_translucent", texture);
    }

    public static class_1921 method_76015() {
        return LINES;
    }

    public static class_1921 method_76023() {
        return DEBUG_QUADS;
    }
}
