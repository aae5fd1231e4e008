// Stand-in for Minecraft 1.21.11 (not part of the mod): DefaultSkinHelper, the game's default skin picked by UUID.
package net.minecraft;

import java.util.UUID;

public class class_1068 {
    private static final String[] SKINS = {"alex", "ari", "efe", "kai", "makena", "noor", "steve", "sunny", "zuri"};

    public static class_8685 method_4648(UUID uuid) {
        String skin = SKINS[Math.floorMod(uuid.hashCode(), SKINS.length)];
        return new class_8685(new class_8685.Texture(class_2960.method_60656("textures/entity/player/wide/" + skin + ".png")));
    }
}
