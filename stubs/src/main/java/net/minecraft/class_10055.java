// Stand-in for Minecraft 1.21.11 (not part of the mod): PlayerEntityRenderState, with the fields that the game
// declares in LivingEntityRenderState (pitch, usingRiptide) kept here too.
package net.minecraft;

public class class_10055 {
    public float field_53448; // pitch
    public boolean field_53459; // usingRiptide
    public class_8685 field_53520; // skinTextures
    public float field_53521; // flyingRotation
    public float field_53534; // glidingTicks
    public boolean field_53535; // applyFlyingRotation
    public boolean field_53530; // leftSleeveVisible
    public boolean field_53531; // rightSleeveVisible
    public boolean field_53543; // hatVisible
    public boolean field_53544; // jacketVisible
    public boolean field_53545; // leftPantsLegVisible
    public boolean field_53546; // rightPantsLegVisible

    public float method_64259() {
        return class_3532.method_15363(field_53534 * field_53534 / 100.0F, 0.0F, 1.0F);
    }
}
