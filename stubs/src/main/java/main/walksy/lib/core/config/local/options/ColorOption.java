// Stand-in for WalksyLib (not part of the mod): a colour setting, stored as its red, green, blue and alpha.
package main.walksy.lib.core.config.local.options;

import java.util.function.Consumer;
import java.util.function.Supplier;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import main.walksy.lib.core.config.local.Option;
import main.walksy.lib.core.config.local.options.type.WalksyLibColor;

public class ColorOption extends Option<WalksyLibColor> {

    protected ColorOption(Builder builder) {
        super(builder);
    }

    public static Builder createBuilder(String name, Supplier<WalksyLibColor> getter, WalksyLibColor defaultValue, Consumer<WalksyLibColor> setter) {
        return new Builder(name, getter, defaultValue, setter);
    }

    @Override
    protected JsonElement write(WalksyLibColor value) {
        JsonObject json = new JsonObject();
        json.addProperty("red", value.getRed());
        json.addProperty("green", value.getGreen());
        json.addProperty("blue", value.getBlue());
        json.addProperty("alpha", value.getAlpha());
        return json;
    }

    /** Null when a component is missing or not a whole number. */
    @Override
    protected WalksyLibColor read(JsonElement json) {
        if (!json.isJsonObject()) {
            return null;
        }
        JsonObject object = json.getAsJsonObject();
        Integer red = component(object, "red");
        Integer green = component(object, "green");
        Integer blue = component(object, "blue");
        Integer alpha = component(object, "alpha");
        if (red == null || green == null || blue == null || alpha == null) {
            return null;
        }
        return new WalksyLibColor(red, green, blue, alpha);
    }

    private static Integer component(JsonObject object, String name) {
        JsonElement element = object.get(name);
        if (element == null || !element.isJsonPrimitive() || !element.getAsJsonPrimitive().isNumber()) {
            return null;
        }
        double value = element.getAsDouble();
        return value == Math.rint(value) && Math.abs(value) <= Integer.MAX_VALUE ? (int) value : null;
    }

    public static class Builder extends Option.Builder<WalksyLibColor, Builder> {

        protected Builder(String name, Supplier<WalksyLibColor> getter, WalksyLibColor defaultValue, Consumer<WalksyLibColor> setter) {
            super(name, getter, defaultValue, setter);
        }

        @Override
        protected Builder self() {
            return this;
        }

        @Override
        public Option<WalksyLibColor> build() {
            return new ColorOption(this);
        }
    }
}
