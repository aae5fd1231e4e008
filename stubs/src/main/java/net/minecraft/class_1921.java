// Stand-in for Minecraft 1.21.11 (not part of the mod): RenderLayer, known by its name and texture.
package net.minecraft;

import java.util.Objects;

public class class_1921 {
    private final String name;
    private final class_2960 texture;

    class_1921(String name, class_2960 texture) {
        this.name = name;
        this.texture = texture;
    }

    public static class_1921 method_29379(class_2960 texture) {
        return new class_1921("item_entity_translucent_cull", texture);
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof class_1921 layer && layer.name.equals(name) && Objects.equals(layer.texture, texture);
    }

    @Override
    public int hashCode() {
        return Objects.hash(name, texture);
    }

    @Override
    public String toString() {
        return texture == null ? name : name + "[" + texture + "]";
    }
}
