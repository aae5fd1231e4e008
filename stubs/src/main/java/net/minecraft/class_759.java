// Stand-in for Minecraft 1.21.11 (not part of the mod): HeldItemRenderer; an item is submitted to the render command
// queue with the matrices as they are, and drawn when the render dispatcher renders the queue.
package net.minecraft;

public class class_759 {
    public void method_3233(class_1309 entity, class_1799 stack, class_811 mode, class_4587 matrices, class_11659 queue, int light) {
        if (!stack.method_7960()) {
            queue.submitItem(matrices, stack, light);
        }
    }
}
