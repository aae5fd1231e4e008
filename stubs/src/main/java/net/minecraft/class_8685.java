// Stand-in for Minecraft 1.21.11 (not part of the mod): SkinTextures, the skin's body texture and model type. The
// texture asset's own class name isn't in the name lists, so it stands here as the nested record Texture.
package net.minecraft;

public record class_8685(Texture comp_1626, class_7920 comp_1629) {
    public record Texture(class_2960 comp_3627) {
    }
}
