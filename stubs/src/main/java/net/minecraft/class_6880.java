// Stand-in for Minecraft 1.21.11 (not part of the mod): RegistryEntry, a holder of a registered value.
package net.minecraft;

public interface class_6880<T> {
    static <T> class_6880<T> method_40223(T value) {
        return new Direct<>(value);
    }

    /** A direct entry; two entries of equal values are equal. */
    record Direct<T>(T value) implements class_6880<T> {
    }
}
