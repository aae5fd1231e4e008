// Stand-in for Minecraft 1.21.11 (not part of the mod): PlayerSkinType, the arm width a skin is drawn on.
package net.minecraft;

public enum class_7920 {
    field_41122, // SLIM
    field_41123 // WIDE
}
