package lanvidor.speareffects.impl.feature;

// Expanding heart outline in the plane spanned by the (t, b) frame.
public record Heart(
        double x, double y, double z,
        float tx, float ty, float tz,
        float bx, float by, float bz,
        float maxRadius,
        int bornTick,
        int maxAge,
        boolean isLocalPlayer,
        boolean isLunge) implements PlaneEffect {
}
