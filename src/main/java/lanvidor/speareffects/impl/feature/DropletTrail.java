package lanvidor.speareffects.impl.feature;

/**
 * A single particle in the droplet trail. Pure ballistics in world space, so it doesn't follow
 * the player. Spawned with a small initial velocity opposite the player's horizontal motion plus
 * a little random jitter; a downward gravity term then makes droplets arc and fall.
 * <p>
 * Horizontal velocity decays per tick by {@code drag}. Positions use closed-form integration, so
 * any tick can be evaluated directly.
 */
public record DropletTrail(
        double spawnX, double spawnY, double spawnZ,
        double vx0, double vy0, double vz0,
        int bornTick,
        int maxAge,
        boolean isLocalPlayer,
        double drag,
        double gravity,
        boolean isLunge) {

    public int age(int currentTick) { return currentTick - bornTick; }

    public boolean isDead(int currentTick) { return age(currentTick) >= maxAge; }

    /**
     * Horizontal offset is vx0 times the sum of drag^k for k below age; with drag 0.95 at age 2
     * that is 1.95 × vx0, tending to 20 × vx0. drag must not equal 1.
     */
    public double x(int currentTick) {
        int a = age(currentTick);
        return spawnX + vx0 * (1.0 - Math.pow(drag, a)) / (1.0 - drag);
    }

    public double y(int currentTick) {
        int a = age(currentTick);
        // Each tick's vertical step is vy0 less gravity times the ticks already elapsed, so by age
        // 3 the drop is 3 × gravity.
        return spawnY + vy0 * a - gravity * a * (a - 1.0) * 0.5;
    }

    public double z(int currentTick) {
        int a = age(currentTick);
        return spawnZ + vz0 * (1.0 - Math.pow(drag, a)) / (1.0 - drag);
    }

    /** Previous tick position for sub-frame lerp. */
    public double prevX(int currentTick) { return age(currentTick) <= 0 ? spawnX : x(currentTick - 1); }
    /**
     * Age zero or below returns the spawn point; evaluating age -1 would give a negative offset.
     */
    public double prevY(int currentTick) { return age(currentTick) <= 0 ? spawnY : y(currentTick - 1); }
    public double prevZ(int currentTick) { return age(currentTick) <= 0 ? spawnZ : z(currentTick - 1); }
}
