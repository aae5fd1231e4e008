/*
 * Contract for the effect handlers: emit adds effects for one player in lunge or charge mode, tick
 * prunes expired ones, and orientationFrame supplies the plane frame for rings, hearts and stars.
 */
package lanvidor.speareffects.impl.handler;

import net.minecraft.class_1657;
import net.minecraft.class_243;

public interface Handler {
    void tick(int currentTick);
    void emit(class_1657 player, boolean isLocalPlayer, int currentTick, boolean handleLunge);

    // Tangent and bitangent of the plane facing the player's horizontal motion.
    static class_243[] orientationFrame(class_243 vel) {
        double hSq = vel.field_1352 * vel.field_1352 + vel.field_1350 * vel.field_1350;
        // A horizontal speed of 0.01 or less falls back to facing +Z, avoiding a division by a
        // near-zero length.
        class_243 normal = hSq > 1.0e-4
                ? new class_243(vel.field_1352 / Math.sqrt(hSq), 0, vel.field_1350 / Math.sqrt(hSq))
                : new class_243(0, 0, 1);
        class_243 worldUp = Math.abs(normal.field_1351) > 0.9 ? new class_243(1, 0, 0) : new class_243(0, 1, 0);
        class_243 tangent = normal.method_1036(worldUp).method_1029();
        class_243 bitangent = tangent.method_1036(normal).method_1029();
        return new class_243[]{ tangent, bitangent };
    }
}
