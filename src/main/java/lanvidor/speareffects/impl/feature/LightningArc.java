package lanvidor.speareffects.impl.feature;

/**
 * A single lightning arc: three polyline segments ({@code a → mid1 → mid2 → b}) connecting two
 * world-space endpoints with two random jittered midpoints. Pre-randomized at spawn so the
 * shape holds for the arc's lifetime.
 */
public record LightningArc(
        float ax, float ay, float az,
        float m1x, float m1y, float m1z,
        float m2x, float m2y, float m2z,
        float bx, float by, float bz,
        int bornTick, int maxAge,
        boolean isLocalPlayer,
        boolean isLunge) {

    /**
     * An arc is visible for ages 0 through maxAge - 1; isDead turns true at maxAge, when the
     * handler's tick removes it.
     */
    public int age(int currentTick) { return currentTick - bornTick; }

    public boolean isDead(int currentTick) { return age(currentTick) >= maxAge; }
}
