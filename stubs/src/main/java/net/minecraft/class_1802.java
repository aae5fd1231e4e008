// Stand-in for Minecraft 1.21.11 (not part of the mod): Items, the ones the mod and its example use.
package net.minecraft;

public class class_1802 {
    public static final class_1792 field_8162 = new class_1792(); // AIR
    public static final class_1792 field_8426 = new class_1792(); // ICE
    // The seven spears.
    public static final class_1792 field_63384 = new class_1792();
    public static final class_1792 field_63385 = new class_1792();
    public static final class_1792 field_63386 = new class_1792();
    public static final class_1792 field_63387 = new class_1792();
    public static final class_1792 field_63388 = new class_1792();
    public static final class_1792 field_63389 = new class_1792();
    public static final class_1792 field_63390 = new class_1792();
}
