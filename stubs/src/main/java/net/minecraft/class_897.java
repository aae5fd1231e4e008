// Stand-in for Minecraft 1.21.11 (not part of the mod): EntityRenderer, the base of the entity renderers.
package net.minecraft;

public abstract class class_897 {
}
