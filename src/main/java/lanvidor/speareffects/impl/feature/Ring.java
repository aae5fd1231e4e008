package lanvidor.speareffects.impl.feature;

/**
 * Expanding ring captured at the player's position with a tangent/bitangent plane frame. The
 * radius grows as maxRadius * (age / maxAge) over its lifetime.
 */
public record Ring(
        double x, double y, double z,
        float tx, float ty, float tz,
        float bx, float by, float bz,
        float maxRadius,
        int bornTick,
        int maxAge,
        boolean isLocalPlayer,
        boolean isLunge) implements PlaneEffect {
}
