// Stand-in for Minecraft 1.21.11 (not part of the mod): Item.
package net.minecraft;

public class class_1792 {
}
