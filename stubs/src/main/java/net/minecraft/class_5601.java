// Stand-in for Minecraft 1.21.11 (not part of the mod): EntityModelLayer, a model's id and layer name.
package net.minecraft;

public record class_5601(class_2960 comp_2995, String comp_2996) {
}
