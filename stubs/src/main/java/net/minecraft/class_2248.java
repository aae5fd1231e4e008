// Stand-in for Minecraft 1.21.11 (not part of the mod): Block, with its slipperiness.
package net.minecraft;

public class class_2248 {
    private final float slipperiness;
    private final class_2680 defaultState = new class_2680(this);

    public class_2248(float slipperiness) {
        this.slipperiness = slipperiness;
    }

    public float method_9499() {
        return slipperiness;
    }

    public class_2680 method_9564() {
        return defaultState;
    }
}
