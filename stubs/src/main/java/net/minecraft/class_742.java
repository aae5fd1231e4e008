// Stand-in for Minecraft 1.21.11 (not part of the mod): AbstractClientPlayerEntity.
package net.minecraft;

import com.mojang.authlib.GameProfile;

public abstract class class_742 extends class_1657 {
    protected class_742(class_638 world, GameProfile profile) {
        super(world, profile);
    }

    /** No player list (and so no downloaded skin) here: every player wears the default skin for its UUID. */
    public class_8685 method_52814() {
        return class_1068.method_4648(method_5667());
    }
}
