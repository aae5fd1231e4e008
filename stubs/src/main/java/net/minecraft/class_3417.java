// Stand-in for Minecraft 1.21.11 (not part of the mod): SoundEvents, the spear's three lunge sounds.
package net.minecraft;

public class class_3417 {
    public static final class_6880<class_3414> field_63237 = lunge(1);
    public static final class_6880<class_3414> field_63238 = lunge(2);
    public static final class_6880<class_3414> field_63239 = lunge(3);

    private static class_6880<class_3414> lunge(int variant) {
        return class_6880.method_40223(class_3414.method_47908(class_2960.method_60656("item.spear.lunge_" + variant)));
    }
}
