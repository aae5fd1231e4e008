// Stand-in for Minecraft 1.21.11 (not part of the mod): Profilers; the profiler keeps the open section names.
package net.minecraft;

import java.util.ArrayDeque;
import java.util.Deque;

public class class_10209 {
    private static final class_3695 PROFILER = new class_3695() {
        private final Deque<String> sections = new ArrayDeque<>();

        @Override
        public void method_15396(String location) {
            sections.push(location);
        }

        @Override
        public void method_15407() {
            // Throws when no section is open.
            sections.pop();
        }
    };

    public static class_3695 method_64146() {
        return PROFILER;
    }
}
