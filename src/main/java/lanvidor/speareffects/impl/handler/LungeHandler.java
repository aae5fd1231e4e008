/*
 * Tracks lunges after beginLunge and drives every effect handler from tick. Each tick advances the
 * global counter, prunes expired effects and ghost captures, then advances each active lunge by
 * one or three steps depending on footing, records ghosts and emits lunge effects, and drops the
 * lunge once its count reaches the duration for its power. ChargeHandler reads the same counter
 * and calls isInActiveLunge and captureGhostPosition, so both share the lists kept here.
 */
package lanvidor.speareffects.impl.handler;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import net.minecraft.class_1657;
import net.minecraft.class_2338;
import net.minecraft.class_2680;
import net.minecraft.class_310;

import org.jetbrains.annotations.NotNull;

import lanvidor.speareffects.capture.CapturedPlayer;
import lanvidor.speareffects.config.Config;

public class LungeHandler {
    /**
     * Every handler listed here is ticked each cycle; an effect type left out would never be
     * pruned.
     */
    private static final List<Handler> HANDLERS = List.of(
            DropletTrailHandler.INSTANCE, RingHandler.INSTANCE,
            HeartHandler.INSTANCE, StarHandler.INSTANCE, WindStreakHandler.INSTANCE,
            LightningArcHandler.INSTANCE
    );

    private static class ActiveLunge {
        final class_1657 player;
        final int power;
        /**
         * Counts lunge steps, not ticks: it rises by groundTickIncrement each tick and is compared
         * with the duration.
         */
        int tickCount;

        ActiveLunge(class_1657 player, int power) {
            this.player = player;
            this.power = power;
            this.tickCount = 0;
        }
    }

    private static final List<ActiveLunge> activeLunges = new ArrayList<>();
    private static final List<CapturedPlayer> positions = new ArrayList<>();

    /**
     * Global effect clock, advanced only on ticks where a world is present; effect ages are
     * measured against it.
     */
    private static int currentTick = 0;

    public static int getTick() { return currentTick; }

    /**
     * Matches by reference, so only the same player object counts.
     */
    public static boolean isInActiveLunge(class_1657 player) {
        for (ActiveLunge lunge : activeLunges) {
            if (lunge.player == player) return true;
        }
        return false;
    }

    private static boolean isLocalPlayer(class_1657 player) {
        return player == class_310.method_1551().field_1724;
    }

    /**
     * With a ring interval of 2 and steps of 3, intervalTick goes 3, 6, 9, 12, so rings fire only
     * at 6 and 12.
     */
    private static void emitParticleEffects(class_1657 player, boolean isLocalPlayer, int intervalTick) {
        // Effects are born at the global tick; intervalTick only gates the periodic ones.
        DropletTrailHandler.INSTANCE.emit(player, isLocalPlayer, currentTick, true);
        WindStreakHandler.INSTANCE.emit(player, isLocalPlayer, currentTick, true);
        LightningArcHandler.INSTANCE.emit(player, isLocalPlayer, currentTick, true);

        if (intervalTick % Math.max(1, Config.lungeRingCaptureInterval) == 0) {
            RingHandler.INSTANCE.emit(player, isLocalPlayer, currentTick, true);
        }

        if (intervalTick % Math.max(1, Config.lungeHeartCaptureInterval) == 0) {
            HeartHandler.INSTANCE.emit(player, isLocalPlayer, currentTick, true);
        }

        if (intervalTick % Math.max(1, Config.lungeStarCaptureInterval) == 0) {
            StarHandler.INSTANCE.emit(player, isLocalPlayer, currentTick, true);
        }
    }

    public static void captureGhostPosition(class_1657 player) {
        class_310 minecraft = class_310.method_1551();
        if (minecraft.field_1687 != null) {
            positions.add(new CapturedPlayer(minecraft.field_1687, player));
        }
    }

    /**
     * lungePower must be 0, 1 or 2; any other value is accepted here but makes getDuration throw
     * on the next tick.
     */
    public static void beginLunge(@NotNull class_1657 player, int lungePower) {
        if (isLocalPlayer(player) && !Config.showOwnEffects) return;
        if (Config.lungeGhostEnabled) {
            captureGhostPosition(player);
        }
        activeLunges.add(new ActiveLunge(player, lungePower));
    }

    public static List<CapturedPlayer> getPositions() { return positions; }

    public static void tick() {
        class_310 minecraft = class_310.method_1551();
        if (minecraft.field_1687 == null) return;

        currentTick++;

        // Pruning runs before new emissions, so effects spawned below on this tick start at age 0
        // and survive it.
        HANDLERS.forEach(handler -> handler.tick(currentTick));

        Iterator<CapturedPlayer> posIter = positions.iterator();
        while (posIter.hasNext()) {
            CapturedPlayer captured = posIter.next();
            captured.tickAge(Config.lifeTime);
            if (captured.method_31481()) posIter.remove();
        }

        Iterator<ActiveLunge> lungeIter = activeLunges.iterator();
        while (lungeIter.hasNext()) {
            ActiveLunge lunge = lungeIter.next();
            lunge.tickCount += groundTickIncrement(lunge.player);

            boolean isLocalPlayer = isLocalPlayer(lunge.player);

            if (Config.lungeGhostEnabled &&
                    (lunge.tickCount % Math.max(1, Config.captureInterval) == 0)) {
                positions.add(new CapturedPlayer(minecraft.field_1687, lunge.player));
            }

            if (Config.lungeEffectsEnabled) {
                emitParticleEffects(lunge.player, isLocalPlayer, lunge.tickCount);
            }

            // Power 1 lasts 10 steps: airborne that is 10 ticks, while on ground with increments
            // of 3 it ends after 4 ticks at count 12.
            if (lunge.tickCount >= getDuration(lunge.power)) lungeIter.remove();
        }
    }

    // Lunges on regular ground run out faster; airborne or on slippery blocks they advance by one.
    private static int groundTickIncrement(class_1657 player) {
        if (!player.method_24828()) return 1;
        class_310 minecraft = class_310.method_1551();
        if (minecraft.field_1687 == null) return 3;
        class_2338 below = player.method_24515().method_10074();
        class_2680 state = minecraft.field_1687.method_8320(below);
        float friction = state.method_26204().method_9499();
        // A block value of 0.98 yields 1 step per tick and 0.6 yields 3.
        return friction >= 0.9f ? 1 : 3;
    }

    private static int getDuration(int power) {
        return switch (power) {
            case 0 -> 5;
            case 1 -> 10;
            case 2 -> 15;
            default -> throw new IllegalStateException("Unexpected value: " + power);
        };
    }
}
