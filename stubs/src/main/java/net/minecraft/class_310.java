// Stand-in for Minecraft 1.21.11 (not part of the mod): MinecraftClient, holding the world, player and renderers.
package net.minecraft;

import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;

public class class_310 {
    private static class_310 instance;

    public class_638 field_1687; // world
    public class_746 field_1724; // player
    public final class_315 field_1690 = new class_315();
    public final class_757 field_1773 = new class_757(this);
    private final class_898 entityRenderDispatcher = new class_898(field_1773.method_19418());
    private final class_4599 bufferBuilders = new class_4599();
    private final class_5599 entityModelLoader = new class_5599();

    public static synchronized class_310 method_1551() {
        if (instance == null) {
            instance = new class_310();
        }
        return instance;
    }

    /** The camera follows the local player. */
    public class_1297 method_1560() {
        return field_1724;
    }

    public class_898 method_1561() {
        return entityRenderDispatcher;
    }

    public class_4599 method_22940() {
        return bufferBuilders;
    }

    public class_5599 method_31974() {
        return entityModelLoader;
    }

    /** One client tick: the world's entities tick, then Fabric API's end-of-tick event runs. */
    public void method_1574() {
        if (field_1687 != null) {
            field_1687.method_18116();
        }
        ClientTickEvents.END_CLIENT_TICK.invoker().onEndTick(this);
    }
}
