// Stand-in for WalksyLib (not part of the mod): a whole-number or decimal setting on a min..max range in steps.
package main.walksy.lib.core.config.local.options;

import java.util.function.Consumer;
import java.util.function.Supplier;

import com.google.gson.JsonElement;
import com.google.gson.JsonPrimitive;

import main.walksy.lib.core.config.local.Option;

/** Holds Integer or Double values, told apart by the default value's class. */
public class NumericalOption<T extends Number> extends Option<T> {
    /** How far from the range and the step grid a decimal may be, in steps (rounding of 0.05 + 21 * 0.01 and the like). */
    private static final double TOLERANCE = 1e-6;

    private final boolean whole;
    private final T min;
    private final T max;
    private final T step;

    protected NumericalOption(Builder<T> builder) {
        super(builder);
        this.whole = getDefaultValue() instanceof Integer;
        this.min = builder.min;
        this.max = builder.max;
        this.step = builder.step;
    }

    public static <T extends Number> Builder<T> createBuilder(String name, Supplier<T> getter, T defaultValue, Consumer<T> setter) {
        return new Builder<>(name, getter, defaultValue, setter);
    }

    /** Not null, within [min, max] and a whole number of steps from min (within a small tolerance for decimals). */
    @Override
    public boolean accepts(T value) {
        if (value == null || min == null) {
            return value != null;
        }
        if (whole) {
            long v = value.longValue();
            return v >= min.longValue() && v <= max.longValue() && (v - min.longValue()) % step.longValue() == 0;
        }
        double steps = (value.doubleValue() - min.doubleValue()) / step.doubleValue();
        double last = (max.doubleValue() - min.doubleValue()) / step.doubleValue();
        return steps >= -TOLERANCE && steps <= last + TOLERANCE && Math.abs(steps - Math.rint(steps)) <= TOLERANCE;
    }

    @Override
    protected JsonElement write(T value) {
        return new JsonPrimitive(value);
    }

    @Override
    @SuppressWarnings("unchecked")
    protected T read(JsonElement json) {
        if (!json.isJsonPrimitive() || !json.getAsJsonPrimitive().isNumber()) {
            return null;
        }
        double value = json.getAsDouble();
        if (!whole) {
            return (T) Double.valueOf(value);
        }
        return value == Math.rint(value) && Math.abs(value) <= Integer.MAX_VALUE ? (T) Integer.valueOf((int) value) : null;
    }

    public static class Builder<T extends Number> extends Option.Builder<T, Builder<T>> {
        private T min;
        private T max;
        private T step;

        protected Builder(String name, Supplier<T> getter, T defaultValue, Consumer<T> setter) {
            super(name, getter, defaultValue, setter);
        }

        /** The range [min, max] and the step between allowed values, counted from min. */
        public Builder<T> values(T min, T max, T step) {
            this.min = min;
            this.max = max;
            this.step = step;
            return this;
        }

        @Override
        protected Builder<T> self() {
            return this;
        }

        @Override
        public Option<T> build() {
            return new NumericalOption<>(this);
        }
    }
}
