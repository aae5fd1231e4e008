// Stand-in for Minecraft 1.21.11 (not part of the mod): DefaultSkinHelper, the game's default skin picked by UUID, each
// name in a slim and a wide form.
package net.minecraft;

import java.util.UUID;

public class class_1068 {
    private static final String[] SKINS = {"alex", "ari", "efe", "kai", "makena", "noor", "steve", "sunny", "zuri"};

    public static class_8685 method_4648(UUID uuid) {
        int index = Math.floorMod(uuid.hashCode(), SKINS.length * 2);
        class_7920 model = index < SKINS.length ? class_7920.field_41122 : class_7920.field_41123;
        String folder = model == class_7920.field_41122 ? "slim/" : "wide/";
        return new class_8685(new class_8685.Texture(class_2960.method_60656("textures/entity/player/" + folder + SKINS[index % SKINS.length] + ".png")), model);
    }
}
