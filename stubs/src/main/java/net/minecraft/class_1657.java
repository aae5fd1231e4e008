// Stand-in for Minecraft 1.21.11 (not part of the mod): PlayerEntity, a living entity with a profile.
package net.minecraft;

import com.mojang.authlib.GameProfile;

public abstract class class_1657 extends class_1309 {
    private final GameProfile profile;

    protected class_1657(class_638 world, GameProfile profile) {
        super(world);
        this.profile = profile;
        this.uuid = profile.getId();
    }

    public GameProfile method_7334() {
        return profile;
    }
}
