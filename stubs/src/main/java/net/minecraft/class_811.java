// Stand-in for Minecraft 1.21.11 (not part of the mod): ModelTransformationMode (ItemDisplayContext).
package net.minecraft;

public enum class_811 {
    field_4320 // THIRD_PERSON_RIGHT_HAND
}
