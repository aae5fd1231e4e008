// Stand-in for Minecraft 1.21.11 (not part of the mod): LivingEntity, with hands, swinging and item use.
package net.minecraft;

import java.util.EnumMap;
import java.util.Map;

public class class_1309 extends class_1297 {
    public float field_6283; // bodyYaw
    public boolean field_6252; // handSwinging
    public class_1268 field_6266; // preferredHand
    public int field_6239; // glidingTicks
    private final Map<class_1268, class_1799> hands = new EnumMap<>(class_1268.class);
    private class_1268 activeHand;

    public class_1309(class_638 world) {
        super(world);
    }

    public class_1799 method_6047() {
        return hands.getOrDefault(class_1268.field_5808, class_1799.field_8037);
    }

    public void method_6122(class_1268 hand, class_1799 stack) {
        hands.put(hand, stack);
    }

    public void method_6104(class_1268 hand) {
        field_6252 = true;
        field_6266 = hand;
    }

    public void method_6019(class_1268 hand) {
        activeHand = hand;
    }

    /** Using an item: a hand was set to use and it holds something. */
    public boolean method_6115() {
        return activeHand != null && !hands.getOrDefault(activeHand, class_1799.field_8037).method_7960();
    }
}
