// Stand-in for Minecraft 1.21.11 (not part of the mod): EntityAnimationS2CPacket (animation 0 swings the main hand).
package net.minecraft;

public class class_2616 {
    private final int entityId;
    private final int animationId;

    public class_2616(class_1297 entity, int animationId) {
        this.entityId = entity.method_5628();
        this.animationId = animationId;
    }

    public int method_11269() {
        return entityId;
    }

    public int method_11267() {
        return animationId;
    }
}
