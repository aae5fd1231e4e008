package lanvidor.speareffects.render.features;

import net.minecraft.class_4587;
import net.minecraft.class_4588;
import net.minecraft.class_4597;

import org.joml.Matrix4f;

import lanvidor.speareffects.render.RenderContext;

/**
 * A single world-render layer.
 *
 * <p>Implementors should:
 * <ul>
 *   <li>read their data list from the relevant handler,</li>
 *   <li>bail early if the list is empty or the mod is disabled,</li>
 *   <li>open their own buffer from
 *       {@code immediate.method_73477(Layers.WIREFRAME)},</li>
 *   <li>leave the matrix stack balanced (push/pop pairs only).</li>
 * </ul>
 */
public interface RenderFeature {

    /** String ID of this feature. */
    String getName();

    /**
     * Render the feature.
     *
     * @param matrices  matrix stack
     * @param immediate buffer source from the current render event
     * @param delta     partial-tick [0, 1] for interpolation
     * @param ctx       per-frame data snapshot
     */
    void render(class_4587 matrices,
                class_4597.class_4598 immediate,
                float delta,
                RenderContext ctx);

    // -------------------------------------------------------------------------
    // Shared rendering helpers
    // -------------------------------------------------------------------------

    /** Unpack a 0xAARRGGBB int into {@code {a, r, g, b}}. */
    static int[] unpackARGB(int argb) {
        // The & 0xFF mask is needed after >> because >> copies the sign bit. 0x80FF0000 gives
        // {128, 255, 0, 0}; without the mask, alpha would be -128.
        return new int[]{
                (argb >> 24) & 0xFF,
                (argb >> 16) & 0xFF,
                (argb >>  8) & 0xFF,
                argb         & 0xFF
        };
    }

    /**
     * Billboard normal pointing from the centre (cx,cy,cz in camera space) back
     * toward the camera origin.
     * Falls back to world-up if the point is essentially at the camera.
     */
    static float[] billboardNormal(float cx, float cy, float cz) {
        // The 1e-6 threshold avoids dividing by zero. The returned vector has unit length in both
        // branches.
        float len = (float) Math.sqrt(cx * cx + cy * cy + cz * cz);
        return len > 1e-6f
                ? new float[]{ -cx / len, -cy / len, -cz / len }
                : new float[]{ 0f, 1f, 0f };
    }

    /**
     * Compute alpha at a fractional frame position.
     *
     * @param age      integer tick age
     * @param delta    partial-tick fraction
     * @param maxAge   total lifespan in ticks
     * @param baseAlpha configured peak alpha
     * @param fadeOut  whether to fade toward zero as age → maxAge
     */
    static int fadeAlpha(int age, float delta, int maxAge, int baseAlpha, boolean fadeOut) {
        // Without fadeOut, the configured alpha stays constant for the whole lifetime.
        if (!fadeOut) return baseAlpha;
        // Example: age 15, delta 0.5 and maxAge 20 give a fade of 0.225, so base 200 becomes 45.
        // Past maxAge the fade is 0 and callers skip the shape. With a non-negative age, a maxAge
        // of 0 gives 0 instead of throwing, because the division is in float.
        float fade = Math.max(0f, 1f - (age + delta) / maxAge);
        return Math.max(0, Math.min(255, (int)(fade * baseAlpha)));
    }

    static void drawSegment(Matrix4f mat, class_4588 buf, int r, int g, int b, int a,
                            float lineWidth, float x1, float y1, float z1, float x2, float y2, float z2) {
        // Each segment's normal is its own direction, unlike the single camera-facing normal
        // shared by ring, star and heart outlines.
        float nx = x2 - x1, ny = y2 - y1, nz = z2 - z1;
        float len = (float) Math.sqrt(nx * nx + ny * ny + nz * nz);
        // A zero-length segment keeps a (0,0,0) normal instead of dividing by zero into NaN.
        if (len > 1e-6f) { nx /= len; ny /= len; nz /= len; }
        buf.method_22918(mat, x1, y1, z1).method_1336(r, g, b, a).method_75298(lineWidth).method_22914(nx, ny, nz);
        buf.method_22918(mat, x2, y2, z2).method_1336(r, g, b, a).method_75298(lineWidth).method_22914(nx, ny, nz);
    }
}
