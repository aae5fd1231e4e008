package lanvidor.speareffects.impl.feature;

/// Five-pointed star drawn in the same plane frame as the ring and heart.
public record Star(
        double x, double y, double z,
        float tx, float ty, float tz,
        float bx, float by, float bz,
        float maxRadius,
        int bornTick,
        int maxAge,
        boolean isLocalPlayer,
        boolean isLunge) implements PlaneEffect {
}
