// Stand-in for Minecraft 1.21.11 (not part of the mod): VertexConsumerProvider. Nothing reaches a screen: the
// Immediate keeps each layer's vertices, and draw ends the frame with them, for a caller to read.
package net.minecraft;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public interface class_4597 {
    class_4588 method_73477(class_1921 layer);

    class class_4598 implements class_4597 {
        private final Map<class_1921, List<Vertex>> building = new LinkedHashMap<>();
        private Map<class_1921, List<Vertex>> lastFrame = Map.of();

        @Override
        public class_4588 method_73477(class_1921 layer) {
            List<Vertex> vertices = building.computeIfAbsent(layer, l -> new ArrayList<>());
            return new class_4588() {
                private Vertex last() {
                    return vertices.get(vertices.size() - 1);
                }

                @Override
                public class_4588 method_22912(float x, float y, float z) {
                    vertices.add(new Vertex(x, y, z));
                    return this;
                }

                @Override
                public class_4588 method_1336(int red, int green, int blue, int alpha) {
                    last().color = (alpha & 0xFF) << 24 | (red & 0xFF) << 16 | (green & 0xFF) << 8 | blue & 0xFF;
                    return this;
                }

                @Override
                public class_4588 method_22914(float x, float y, float z) {
                    last().normal = new float[]{x, y, z};
                    return this;
                }

                @Override
                public class_4588 method_75298(float width) {
                    last().lineWidth = width;
                    return this;
                }
            };
        }

        /** Ends the frame: what was written is what the frame drew. */
        public void method_22993() {
            lastFrame = new LinkedHashMap<>(building);
            building.clear();
        }

        /** The vertices of the last drawn frame, per layer in the order first asked for. */
        public Map<class_1921, List<Vertex>> lastFrame() {
            return lastFrame;
        }
    }

    final class Vertex {
        public final float x;
        public final float y;
        public final float z;
        public int color;
        public float[] normal;
        public float lineWidth;

        Vertex(float x, float y, float z) {
            this.x = x;
            this.y = y;
            this.z = z;
        }
    }
}
