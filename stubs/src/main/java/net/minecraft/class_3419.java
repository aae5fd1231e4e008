// Stand-in for Minecraft 1.21.11 (not part of the mod): SoundCategory.
package net.minecraft;

public enum class_3419 {
    field_15248 // PLAYERS
}
