// Stand-in for Minecraft 1.21.11 (not part of the mod): GameRenderer; renderWorld moves the camera and draws nothing itself.
package net.minecraft;

public class class_757 {
    private final class_310 client;
    private final class_4184 camera = new class_4184();

    public class_757(class_310 client) {
        this.client = client;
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
