// Stand-in for WalksyLib (not part of the mod): an RGBA colour with components 0-255.
package main.walksy.lib.core.config.local.options.type;

public final class WalksyLibColor {
    private final int red;
    private final int green;
    private final int blue;
    private final int alpha;

    /** An opaque colour (alpha 255). */
    public WalksyLibColor(int red, int green, int blue) {
        this(red, green, blue, 255);
    }

    public WalksyLibColor(int red, int green, int blue, int alpha) {
        this.red = red;
        this.green = green;
        this.blue = blue;
        this.alpha = alpha;
    }

    public int getRed() {
        return red;
    }

    public int getGreen() {
        return green;
    }

    public int getBlue() {
        return blue;
    }

    public int getAlpha() {
        return alpha;
    }

    /** The colour as ARGB: alpha in bits 24-31, then red, green, blue. */
    public int getRGB() {
        return (alpha << 24) | (red << 16) | (green << 8) | blue;
    }
}
