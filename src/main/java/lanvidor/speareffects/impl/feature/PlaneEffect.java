/*
 * Common accessors and timing for effects centered on a point in the plane of the t and b vectors,
 * whose radius grows linearly from zero to maxRadius.
 */
package lanvidor.speareffects.impl.feature;

public interface PlaneEffect {
    double x();
    double y();
    double z();

    float tx();
    float ty();
    float tz();
    float bx();
    float by();
    float bz();

    float maxRadius();

    int bornTick();
    int maxAge();

    boolean isLocalPlayer();
    boolean isLunge();

    default int age(int currentTick) { return currentTick - bornTick(); }

    default boolean isDead(int currentTick) { return age(currentTick) >= maxAge(); }

    default float radius(int currentTick) {
        // Age 5 of maxAge 10 with maxRadius 2 gives 1.0.
        return maxRadius() * age(currentTick) / maxAge();
    }

    default float prevRadius(int currentTick) {
        return age(currentTick) <= 0 ? 0.0F : radius(currentTick - 1);
    }
}
