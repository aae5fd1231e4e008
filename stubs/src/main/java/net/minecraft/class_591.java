// Stand-in for Minecraft 1.21.11 (not part of the mod): PlayerEntityModel, with the parts that the game declares in
// BipedEntityModel and the render of Model kept here too.
package net.minecraft;

public class class_591 {
    private final class_630 root;
    public final class_630 field_3398; // head
    public final class_630 field_3394; // hat
    public final class_630 field_3391; // body
    public final class_630 field_3483; // jacket
    public final class_630 field_3401; // rightArm
    public final class_630 field_3486; // rightSleeve
    public final class_630 field_27433; // leftArm
    public final class_630 field_3484; // leftSleeve
    public final class_630 field_3392; // rightLeg
    public final class_630 field_3479; // rightPants
    public final class_630 field_3397; // leftLeg
    public final class_630 field_3482; // leftPants

    public class_591(class_630 root, boolean thinArms) {
        this.root = root;
        field_3398 = root.method_32086("head");
        field_3394 = root.method_32086("hat");
        field_3391 = root.method_32086("body");
        field_3483 = root.method_32086("jacket");
        field_3401 = root.method_32086("right_arm");
        field_3486 = root.method_32086("right_sleeve");
        field_27433 = root.method_32086("left_arm");
        field_3484 = root.method_32086("left_sleeve");
        field_3392 = root.method_32086("right_leg");
        field_3479 = root.method_32086("right_pants");
        field_3397 = root.method_32086("left_leg");
        field_3482 = root.method_32086("left_pants");
    }

    /** Poses the head by the state's pitch and shows the skin layers that the state shows. */
    public void method_2819(class_10055 state) {
        field_3398.field_3654 = state.field_53448 * ((float) Math.PI / 180F);
        field_3394.field_3654 = field_3398.field_3654;
        field_3394.field_3665 = state.field_53543;
        field_3483.field_3665 = state.field_53544;
        field_3484.field_3665 = state.field_53530;
        field_3486.field_3665 = state.field_53531;
        field_3482.field_3665 = state.field_53545;
        field_3479.field_3665 = state.field_53546;
    }

    public void method_62100(class_4587 matrices, class_4588 vertices, int light, int overlay, int color) {
        root.method_22699(matrices, vertices, light, overlay, color);
    }
}
