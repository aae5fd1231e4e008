// Stand-in for Minecraft 1.21.11 (not part of the mod): EntityModelLayers, the player's wide and slim layers.
package net.minecraft;

public class class_5602 {
    public static final class_5601 field_27577 = new class_5601(class_2960.method_60656("player"), "main"); // PLAYER
    public static final class_5601 field_27581 = new class_5601(class_2960.method_60656("player_slim"), "main"); // PLAYER_SLIM
}
