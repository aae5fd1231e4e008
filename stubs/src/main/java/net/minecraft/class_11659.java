// Stand-in for Minecraft 1.21.11 (not part of the mod): OrderedRenderCommandQueue, the interface that takes submitted
// draws. Its submit method's own name isn't in the name lists, so it stands here as submitItem.
package net.minecraft;

public interface class_11659 {
    /** Queues an item to be drawn later with the matrices' current transform. */
    void submitItem(class_4587 matrices, class_1799 stack, int light);
}
