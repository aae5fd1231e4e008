// Stand-in for Minecraft 1.21.11 (not part of the mod): the render dispatcher's command queue; it keeps each submitted
// item with the matrix it had when submitted, until the dispatcher renders them.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

import org.joml.Matrix4f;

public class class_11661 implements class_11659 {
    final List<SubmittedItem> items = new ArrayList<>();

    @Override
    public void submitItem(class_4587 matrices, class_1799 stack, int light) {
        items.add(new SubmittedItem(new Matrix4f(matrices.method_23760().method_23761()), stack));
    }

    record SubmittedItem(Matrix4f matrix, class_1799 stack) {
    }
}
