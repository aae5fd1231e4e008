package lanvidor.speareffects.impl.feature;

/**
 * Wind streak: a thin world-space horizontal segment aligned with the player's horizontal motion,
 * spawned beside the player with a random sideways offset and then drifting opposite the motion
 * over a brief lifetime.
 * <p>
 * Rendered in world space, so these stay put if the player stops.
 */
public record WindStreak(
        // Spawn endpoints in world XZ at the spawn Y.
        double spawnX1, double spawnY1, double spawnZ1,
        double spawnX2, double spawnY2, double spawnZ2,
        // Initial per-tick drift velocity in XZ.
        double vx0, double vz0,
        int bornTick,
        int maxAge,
        boolean isLocalPlayer,
        double drag,
        boolean isLunge) {

    public int age(int currentTick) { return currentTick - bornTick; }

    public boolean isDead(int currentTick) { return age(currentTick) >= maxAge; }

    /** Drift accumulation by tick: sum_{k=0..age-1} drag^k = (1 - drag^age) / (1 - drag). */
    private double drift(int currentTick) {
        // With drag 0.85, age 2 gives 1.85 and the total tends to about 6.67. drag must not equal
        // 1.
        int a = age(currentTick);
        return (1.0 - Math.pow(drag, a)) / (1.0 - drag);
    }

    /**
     * Both endpoints shift by the same drift, so the streak keeps its length and direction; Y
     * stays at the spawn values.
     */
    public double x1(int currentTick) { return spawnX1 + vx0 * drift(currentTick); }
    public double z1(int currentTick) { return spawnZ1 + vz0 * drift(currentTick); }
    public double x2(int currentTick) { return spawnX2 + vx0 * drift(currentTick); }
    public double z2(int currentTick) { return spawnZ2 + vz0 * drift(currentTick); }

    /**
     * Age zero or below returns the spawn endpoint; evaluating age -1 would give a negative drift.
     */
    public double prevX1(int currentTick) { return age(currentTick) <= 0 ? spawnX1 : x1(currentTick - 1); }
    public double prevZ1(int currentTick) { return age(currentTick) <= 0 ? spawnZ1 : z1(currentTick - 1); }
    public double prevX2(int currentTick) { return age(currentTick) <= 0 ? spawnX2 : x2(currentTick - 1); }
    public double prevZ2(int currentTick) { return age(currentTick) <= 0 ? spawnZ2 : z2(currentTick - 1); }
}
