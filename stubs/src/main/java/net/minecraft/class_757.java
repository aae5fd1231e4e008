// Stand-in for Minecraft 1.21.11 (not part of the mod): GameRenderer; renderWorld moves the camera and draws nothing itself.
package net.minecraft;

public class class_757 {
    private final class_310 client;
    private final class_4184 camera = new class_4184();
    public final class_759 field_4012 = new class_759(); // firstPersonRenderer, the held item renderer
    private final class_11684 renderDispatcher;

    public class_757(class_310 client) {
        this.client = client;
        this.renderDispatcher = new class_11684(client);
    }

    public class_11684 method_72911() {
        return renderDispatcher;
    }

    public class_4184 method_19418() {
        return camera;
    }

    public void method_3188(class_9779 tickCounter) {
        class_1297 focused = client.method_1560();
        if (focused != null) {
            camera.method_19321(focused, tickCounter.method_60637(true));
        }
    }
}
