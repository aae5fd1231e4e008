// Stand-in for Minecraft 1.21.11 (not part of the mod): RenderTickCounter, the frame's partial tick.
package net.minecraft;

public interface class_9779 {
    float method_60637(boolean ignoreFreeze);
}
