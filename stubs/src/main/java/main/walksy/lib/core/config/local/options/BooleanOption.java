// Stand-in for WalksyLib (not part of the mod): an on/off setting.
package main.walksy.lib.core.config.local.options;

import java.util.function.Consumer;
import java.util.function.Supplier;

import com.google.gson.JsonElement;
import com.google.gson.JsonPrimitive;

import main.walksy.lib.core.config.local.Option;

public class BooleanOption extends Option<Boolean> {

    protected BooleanOption(Builder builder) {
        super(builder);
    }

    public static Builder createBuilder(String name, Supplier<Boolean> getter, Boolean defaultValue, Consumer<Boolean> setter) {
        return new Builder(name, getter, defaultValue, setter);
    }

    @Override
    protected JsonElement write(Boolean value) {
        return new JsonPrimitive(value);
    }

    @Override
    protected Boolean read(JsonElement json) {
        return json.isJsonPrimitive() && json.getAsJsonPrimitive().isBoolean() ? json.getAsBoolean() : null;
    }

    public static class Builder extends Option.Builder<Boolean, Builder> {

        protected Builder(String name, Supplier<Boolean> getter, Boolean defaultValue, Consumer<Boolean> setter) {
            super(name, getter, defaultValue, setter);
        }

        @Override
        protected Builder self() {
            return this;
        }

        @Override
        public Option<Boolean> build() {
            return new BooleanOption(this);
        }
    }
}
