// Stand-in for Minecraft 1.21.11 (not part of the mod): OverlayTexture.
package net.minecraft;

public class class_4608 {
    public static final int field_21444 = 10 << 16; // DEFAULT_UV: u 0, v 10
}
