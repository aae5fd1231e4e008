// Stand-in for WalksyLib (not part of the mod): one setting, read and written through the caller's lambdas.
package main.walksy.lib.core.config.local;

import java.util.function.BooleanSupplier;
import java.util.function.Consumer;
import java.util.function.Supplier;

import com.google.gson.JsonElement;

/**
 * A setting whose value lives in the caller's field: {@link #getValue()} calls the getter and a
 * value that is let through reaches the field through the setter. A refused value returns false
 * and leaves the field as it was.
 */
public abstract class Option<T> {
    private final String name;
    private final Supplier<T> getter;
    private final T defaultValue;
    private final Consumer<T> setter;
    private final BooleanSupplier availability;
    private final String unavailableMessage;

    protected Option(Builder<T, ?> builder) {
        this.name = builder.name;
        this.getter = builder.getter;
        this.defaultValue = builder.defaultValue;
        this.setter = builder.setter;
        this.availability = builder.availability;
        this.unavailableMessage = builder.unavailableMessage;
    }

    public String getName() {
        return name;
    }

    public T getValue() {
        return getter.get();
    }

    public T getDefaultValue() {
        return defaultValue;
    }

    /** Asks the availability predicate given to the builder; true when none was given. */
    public boolean isAvailable() {
        return availability.getAsBoolean();
    }

    /** The message given with the availability predicate while the option is unavailable, else null. */
    public String getUnavailableMessage() {
        return isAvailable() ? null : unavailableMessage;
    }

    /** Whether the value is one this option allows (not null, and for numbers on the range and step). */
    public boolean accepts(T value) {
        return value != null;
    }

    /** Passes the value to the setter; false, with nothing set, while unavailable or when not accepted. */
    public boolean setValue(T value) {
        if (!isAvailable() || !accepts(value)) {
            return false;
        }
        setter.accept(value);
        return true;
    }

    /** Sets the default value, with the same rules as {@link #setValue}. */
    public boolean reset() {
        return setValue(defaultValue);
    }

    public JsonElement toJson() {
        return write(getValue());
    }

    /**
     * Applies a stored value through the setter whatever the availability (which depends on the
     * order values are loaded in); false, with nothing set, when it is unreadable or not accepted.
     */
    public boolean fromJson(JsonElement json) {
        T value;
        try {
            value = read(json);
        } catch (RuntimeException e) {
            return false;
        }
        if (!accepts(value)) {
            return false;
        }
        setter.accept(value);
        return true;
    }

    protected abstract JsonElement write(T value);

    /** The value stored in the element, or null when it holds none of this option's type. */
    protected abstract T read(JsonElement json);

    /** What every option builder keeps: name, getter, default, setter and availability. */
    public abstract static class Builder<T, B extends Builder<T, B>> {
        protected final String name;
        protected final Supplier<T> getter;
        protected final T defaultValue;
        protected final Consumer<T> setter;
        private BooleanSupplier availability = () -> true;
        private String unavailableMessage;

        protected Builder(String name, Supplier<T> getter, T defaultValue, Consumer<T> setter) {
            this.name = name;
            this.getter = getter;
            this.defaultValue = defaultValue;
            this.setter = setter;
        }

        /** The option is available while the predicate holds; the message tells why when it does not. */
        public B availability(BooleanSupplier availability, String message) {
            this.availability = availability;
            this.unavailableMessage = message;
            return self();
        }

        protected abstract B self();

        public abstract Option<T> build();
    }
}
