// Stand-in for Minecraft 1.21.11 (not part of the mod): ItemStack, one item (counts aren't modelled).
package net.minecraft;

public class class_1799 {
    public static final class_1799 field_8037 = new class_1799(class_1802.field_8162);

    private final class_1792 item;

    public class_1799(class_1792 item) {
        this.item = item;
    }

    public class_1792 method_7909() {
        return item;
    }

    public boolean method_7960() {
        return item == class_1802.field_8162;
    }

    public class_1799 method_7972() {
        return method_7960() ? field_8037 : new class_1799(item);
    }
}
