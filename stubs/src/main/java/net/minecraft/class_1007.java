// Stand-in for Minecraft 1.21.11 (not part of the mod): PlayerEntityRenderer, filling a player's render state.
package net.minecraft;

public class class_1007 extends class_897 {
    public class_10055 method_55269() {
        return new class_10055();
    }

    /** No skin-layer settings here, so every skin layer is shown. */
    public void method_62354(class_742 player, class_10055 state, float tickDelta) {
        state.field_53448 = player.method_36455();
        state.field_53534 = player.field_6239;
        state.field_53520 = player.method_52814();
        state.field_53543 = true;
        state.field_53544 = true;
        state.field_53530 = true;
        state.field_53531 = true;
        state.field_53545 = true;
        state.field_53546 = true;
    }
}
