// Stand-in for Minecraft 1.21.11 (not part of the mod): Profiler, named sections.
package net.minecraft;

public interface class_3695 {
    void method_15396(String location);

    void method_15407();
}
