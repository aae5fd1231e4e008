// Stand-in for Minecraft 1.21.11 (not part of the mod): Entity, with position, velocity and rotation.
package net.minecraft;

import java.util.UUID;
import java.util.concurrent.atomic.AtomicInteger;

public class class_1297 {
    private static final AtomicInteger CURRENT_ID = new AtomicInteger();

    private final int id = CURRENT_ID.incrementAndGet();
    protected final class_638 world;
    protected UUID uuid = UUID.randomUUID();
    private final class_5819 random = class_5819.method_43047();
    public int field_6012; // age in ticks
    private class_243 pos = class_243.field_1353;
    private class_243 velocity = class_243.field_1353;
    private boolean onGround;
    private float yaw;
    private float pitch;
    private boolean removed;

    public class_1297(class_638 world) {
        this.world = world;
    }

    public int method_5628() {
        return id;
    }

    public UUID method_5667() {
        return uuid;
    }

    public double method_23317() {
        return pos.field_1352;
    }

    public double method_23318() {
        return pos.field_1351;
    }

    public double method_23321() {
        return pos.field_1350;
    }

    public class_243 method_73189() {
        return pos;
    }

    public void method_5814(double x, double y, double z) {
        // Only the position changes here; the game's setPosition also moves the entity's bounding
        // box to the new position.
        pos = new class_243(x, y, z);
    }

    public class_243 method_18798() {
        return velocity;
    }

    public void method_18799(class_243 velocity) {
        this.velocity = velocity;
    }

    public double method_5858(class_1297 other) {
        double dx = method_23317() - other.method_23317();
        double dy = method_23318() - other.method_23318();
        double dz = method_23321() - other.method_23321();
        return dx * dx + dy * dy + dz * dz;
    }

    public boolean method_24828() {
        return onGround;
    }

    public void method_24830(boolean onGround) {
        this.onGround = onGround;
    }

    public class_2338 method_24515() {
        return new class_2338((int) Math.floor(method_23317()), (int) Math.floor(method_23318()), (int) Math.floor(method_23321()));
    }

    public class_5819 method_59922() {
        return random;
    }

    public float method_36454() {
        return yaw;
    }

    public float method_36455() {
        return pitch;
    }

    public void method_36457(float pitch) {
        this.pitch = pitch;
    }

    public void method_5719(class_1297 other) {
        pos = other.pos;
        yaw = other.yaw;
        pitch = other.pitch;
    }

    public boolean method_31481() {
        return removed;
    }

    public void method_31472() {
        removed = true;
    }

    /** One game tick: the entity ages and moves by its velocity. */
    public void method_5773() {
        field_6012++;
        // Velocity is added as it stands, with no collision, gravity or drag, unlike the game,
        // where movement goes through collision-checked moves.
        pos = pos.method_1019(velocity);
    }
}
