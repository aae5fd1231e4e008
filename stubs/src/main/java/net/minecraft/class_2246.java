// Stand-in for Minecraft 1.21.11 (not part of the mod): Blocks, with the game's slipperiness values.
package net.minecraft;

public class class_2246 {
    public static final class_2248 field_10124 = new class_2248(0.6F);  // AIR
    public static final class_2248 field_10340 = new class_2248(0.6F);  // STONE
    public static final class_2248 field_10295 = new class_2248(0.98F); // ICE
}
