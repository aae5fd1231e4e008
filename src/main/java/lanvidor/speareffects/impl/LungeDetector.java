/*
 * Picks which player starts a lunge by pairing recorded jabs with lunge sounds or with movement.
 * handleJab stores a pending jab, and processPendingJabs runs from tick and on each lunge sound.
 * It keeps the jab as an entry only if a spear was held at the swing or among the last three
 * recorded items, and only if the player is not already lunging. A sound goes to the closest entry
 * within radius 6, tick expires entries and starts lunges for fast or distant jabbers, and every
 * start goes through LungeHandler.beginLunge. The concurrent maps let entries be removed while the
 * maps are iterated.
 */
package lanvidor.speareffects.impl;

import java.util.Deque;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentLinkedDeque;

import net.minecraft.class_1657;
import net.minecraft.class_1792;
import net.minecraft.class_243;
import net.minecraft.class_310;
import net.minecraft.class_3414;
import net.minecraft.class_3417;
import net.minecraft.class_6880;

import lanvidor.speareffects.SpearEffects;
import lanvidor.speareffects.impl.handler.LungeHandler;

public class LungeDetector {

    /**
     * A squared radius, compared with squared distances so no square root is needed: a jab 5 away
     * (25) matches, one 7 away (49) does not.
     */
    private static final double MAX_SOUND_DISTANCE_SQ = 36.0;

    /**
     * A matched sound's index in this array is passed to beginLunge as the variant, so the order
     * matters.
     */
    @SuppressWarnings("unchecked")
    private static final class_6880<class_3414>[] LUNGE_SOUNDS = new class_6880[]{
            class_3417.field_63237,
            class_3417.field_63238,
            class_3417.field_63239
    };

    /**
     * Holds one pending jab per player, so a newer jab overwrites an older unprocessed one.
     */
    private final Map<class_1657, PendingJab> pendingJabs = new ConcurrentHashMap<>();
    private final Map<class_1657, JabEntry> jabEntries = new ConcurrentHashMap<>();
    private final Map<class_1657, Deque<class_1792>> itemHistory = new ConcurrentHashMap<>();

    /**
     * Samples each listed player's held item and then drops history for players no longer in the
     * list.
     */
    public void updateItemHistory() {
        class_310 client = class_310.method_1551();
        if (client.field_1687 == null) return;

        for (class_1657 player : client.field_1687.method_18456()) {
            updateSinglePlayerHistory(player);
        }
        itemHistory.keySet().removeIf(p -> !client.field_1687.method_18456().contains(p));
    }

    private void updateSinglePlayerHistory(class_1657 player) {
        class_1792 current = player.method_6047().method_7909();
        Deque<class_1792> history = itemHistory.computeIfAbsent(player, p -> new ConcurrentLinkedDeque<>());
        history.addLast(current);
        // Caps the history at three, so [spear, sword, sword] plus sword becomes [sword, sword,
        // sword] and a spear no longer counts.
        while (history.size() > 3) {
            history.pollFirst();
        }
    }

    private boolean recentlyHeldSpear(class_1657 player) {
        Deque<class_1792> history = itemHistory.get(player);
        if (history == null) return false;

        for (class_1792 item : history) {
            if (SpearEffects.isSpear(item)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only records the jab and defers the spear and lunge checks, so a jab made just after
     * switching away from a spear can still pass through the item history.
     */
    public void handleJab(class_1657 jabber) {
        class_1792 itemAtSwing = jabber.method_6047().method_7909();
        pendingJabs.put(jabber, new PendingJab(
                jabber.method_73189(),
                System.currentTimeMillis(),
                itemAtSwing
        ));
    }

    private void processPendingJabs() {
        for (var e : pendingJabs.entrySet()) {
            class_1657 jabber = e.getKey();
            PendingJab pending = e.getValue();
            // The conditional removal claims this exact entry, so if another pass already removed
            // or replaced it, this pass skips it.
            if (!pendingJabs.remove(jabber, pending)) continue;

            // Passes if the swing item was a spear or if any of the last three recorded items was
            // one.
            if (!SpearEffects.isSpear(pending.item) && !recentlyHeldSpear(jabber)) continue;
            if (LungeHandler.isInActiveLunge(jabber)) continue;

            jabEntries.put(jabber, new JabEntry(pending.pos, pending.time));
        }
    }

    public void handleIncomingSoundPacket(class_6880<class_3414> sound, double x, double y, double z) {
        for (int i = 0; i < LUNGE_SOUNDS.length; i++) {
            if (sound.equals(LUNGE_SOUNDS[i])) {
                handleLungeSound(i, x, y, z);
                return;
            }
        }
    }

    private void handleLungeSound(int soundVariant, double x, double y, double z) {
        class_310 client = class_310.method_1551();
        if (client.field_1687 == null || client.field_1724 == null) return;

        // Promotes pending jabs first so that a jab recorded just before the sound can be matched.
        processPendingJabs();

        long now = System.currentTimeMillis();
        class_1657 bestOther = null;
        double bestOtherDistSq = Double.POSITIVE_INFINITY;
        boolean selfIsCandidate = false;
        double selfEffectiveDistSq = Double.POSITIVE_INFINITY;

        // Tracks the closest entry other than the local player, and records the local player
        // separately; expired or already lunging entries are dropped on the way.
        for (var e : jabEntries.entrySet()) {
            class_1657 candidate = e.getKey();
            JabEntry je = e.getValue();

            if (candidate == null) continue;
            if (isExpired(je, now)) {
                jabEntries.remove(candidate, je);
                continue;
            }
            if (LungeHandler.isInActiveLunge(candidate)) {
                jabEntries.remove(candidate, je);
                continue;
            }

            double dx = candidate.method_23317() - x;
            double dy = candidate.method_23318() - y;
            double dz = candidate.method_23321() - z;
            double currentDistSq = dx * dx + dy * dy + dz * dz;

            double sdx = je.pos.field_1352 - x;
            double sdy = je.pos.field_1351 - y;
            double sdz = je.pos.field_1350 - z;
            double storedDistSq = sdx * sdx + sdy * sdy + sdz * sdz;

            // The player may have moved since the jab, so the closer of the two positions counts
            double effectiveDistSq = Math.min(currentDistSq, storedDistSq);
            if (effectiveDistSq > MAX_SOUND_DISTANCE_SQ) continue;

            if (candidate == client.field_1724) {
                selfIsCandidate = true;
                selfEffectiveDistSq = effectiveDistSq;
                continue;
            }

            if (effectiveDistSq < bestOtherDistSq) {
                bestOtherDistSq = effectiveDistSq;
                bestOther = candidate;
            }
        }

        // The local player wins ties: self at 4 and another at 4 picks self, while self at 9 and
        // another at 4 picks the other. beginLunge runs only if the removal succeeds, so an entry
        // taken elsewhere starts nothing.
        if (selfIsCandidate && selfEffectiveDistSq <= bestOtherDistSq) {
            if (jabEntries.remove(client.field_1724) != null) {
                LungeHandler.beginLunge(client.field_1724, soundVariant);
            }
            return;
        }

        if (bestOther != null) {
            if (jabEntries.remove(bestOther) != null) {
                LungeHandler.beginLunge(bestOther, soundVariant);
            }
            return;
        }

        // With no matching entry, the sound goes to the nearest player within the radius who is
        // not lunging, even without any recorded jab.
        class_1657 nearest = nearestPlayerToSound(x, y, z, client);
        if (nearest != null && !LungeHandler.isInActiveLunge(nearest)) {
            LungeHandler.beginLunge(nearest, soundVariant);
        }
    }

    /**
     * Resolves jabs that no sound claims: a velSq of 0.25 or more starts a lunge at once, and
     * after 200 ms a jabber beyond squared distance 256 from the local player starts one too.
     */
    public void tick() {
        class_310 client = class_310.method_1551();
        if (client.field_1687 == null) return;

        processPendingJabs();

        long now = System.currentTimeMillis();

        for (var e : jabEntries.entrySet()) {
            class_1657 player = e.getKey();
            JabEntry je = e.getValue();
            if (isExpired(je, now)) {
                jabEntries.remove(player, je);
                continue;
            }
            if (LungeHandler.isInActiveLunge(player)) {
                jabEntries.remove(player, je);
                continue;
            }

            double velSq = player.method_18798().method_1027();
            if (velSq >= 0.25) {
                if (jabEntries.remove(player, je)) {
                    LungeHandler.beginLunge(player, estimatePower(player));
                }
                continue;
            }

            long timeSinceJab = now - je.time;
            double distToClientSq = player.method_5858(client.field_1724);

            // Lunge sounds from far-away players may not reach the client, so start the lunge anyway
            if (timeSinceJab >= 200 && distToClientSq > 256.0) {
                if (jabEntries.remove(player, je)) {
                    LungeHandler.beginLunge(player, estimatePower(player));
                }
            }
        }
    }

    /**
     * The comparison is strict, so an entry exactly 800 ms old is still live.
     */
    private boolean isExpired(JabEntry entry, long now) {
        return (now - entry.time) > 800;
    }

    /**
     * Maps velSq to a power from 0 to 2: 0.3 gives 0, 0.5 gives 1 and 0.8 gives 2.
     */
    private int estimatePower(class_1657 player) {
        double velSq = player.method_18798().method_1027();
        if (velSq >= 0.7) return 2;
        if (velSq >= 0.4) return 1;
        return 0;
    }

    /**
     * Uses current positions only, and returns null when no player is within the radius.
     */
    private class_1657 nearestPlayerToSound(double x, double y, double z, class_310 client) {
        class_1657 best = null;
        double bestDistSq = Double.MAX_VALUE;
        for (class_1657 player : client.field_1687.method_18456()) {
            double dx = player.method_23317() - x;
            double dy = player.method_23318() - y;
            double dz = player.method_23321() - z;
            double distSq = dx * dx + dy * dy + dz * dz;
            if (distSq <= MAX_SOUND_DISTANCE_SQ && distSq < bestDistSq) {
                bestDistSq = distSq;
                best = player;
            }
        }
        return best;
    }

    private record PendingJab(class_243 pos, long time, class_1792 item) {
    }

    private record JabEntry(class_243 pos, long time) {
    }
}
