// Stand-in for Minecraft 1.21.11 (not part of the mod): EntityRenderDispatcher; only players have a renderer here.
package net.minecraft;

public class class_898 {
    public class_4184 field_4686; // camera
    private final class_1007 playerRenderer = new class_1007();

    public class_898(class_4184 camera) {
        this.field_4686 = camera;
    }

    public class_897 method_3953(class_1297 entity) {
        if (entity instanceof class_742) {
            return playerRenderer;
        }
        throw new IllegalArgumentException("No renderer here for " + entity);
    }
}
