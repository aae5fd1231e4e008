// Stand-in for Minecraft 1.21.11 (not part of the mod): Perspective.
package net.minecraft;

public enum class_5498 {
    field_26664, // FIRST_PERSON
    field_26665  // THIRD_PERSON_BACK
}
