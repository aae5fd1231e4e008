package lanvidor.speareffects.render;

import net.minecraft.class_12249;
import net.minecraft.class_1921;
import net.minecraft.class_2960;

/**
 * The three layers the features draw into, all taken from the game's own.
 */
public class Layers {
    /** Camera-facing quads of position and colour. */
    public static final class_1921 PARTICLE_QUAD = class_12249.method_76023();
    /** Lines with colour, line width and normal. */
    public static final class_1921 WIREFRAME = class_12249.method_76015();
    /** Translucent entity layer over a plain white texture, so the vertex colour alone shows. */
    public static final class_1921 TRANSLUCENT_ENTITY_HIGHLIGHT = class_12249.method_76000(class_2960.method_60656("textures/misc/white.png"));
}
