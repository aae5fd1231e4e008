// Stand-in for Minecraft 1.21.11 (not part of the mod): the game renderer's render dispatcher. Rendering draws each
// queued item as its flat sprite, a quarter-block square on the item atlas's layer, into the client's entity vertex
// consumers, and empties the queue.
package net.minecraft;

public class class_11684 {
    private static final class_1921 ITEM_LAYER = class_1921.method_29379(class_2960.method_60656("textures/atlas/blocks.png"));
    private static final float[][] CORNERS = {{-0.25F, -0.25F}, {0.25F, -0.25F}, {0.25F, 0.25F}, {-0.25F, 0.25F}};

    private final class_310 client;
    private final class_11661 queue = new class_11661();

    public class_11684(class_310 client) {
        this.client = client;
    }

    public class_11661 method_73003() {
        return queue;
    }

    public void method_73002() {
        class_4597 vertexConsumers = client.method_22940().method_23000();
        for (class_11661.SubmittedItem item : queue.items) {
            class_4588 buffer = vertexConsumers.method_73477(ITEM_LAYER);
            for (float[] corner : CORNERS) {
                buffer.method_22918(item.matrix(), corner[0], corner[1], 0).method_1336(255, 255, 255, 255).method_22914(0, 0, 1);
            }
        }
        queue.items.clear();
    }
}
