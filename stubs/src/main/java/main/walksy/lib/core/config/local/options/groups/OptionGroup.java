// Stand-in for WalksyLib (not part of the mod): a named list of options, in the order they were added.
package main.walksy.lib.core.config.local.options.groups;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import main.walksy.lib.core.config.local.Option;

public final class OptionGroup {
    private final String name;
    private final List<Option<?>> options;

    private OptionGroup(String name, List<Option<?>> options) {
        this.name = name;
        this.options = Collections.unmodifiableList(new ArrayList<>(options));
    }

    public static Builder createBuilder(String name) {
        return new Builder(name);
    }

    public String getName() {
        return name;
    }

    public List<Option<?>> getOptions() {
        return options;
    }

    public static final class Builder {
        private final String name;
        private final List<Option<?>> options = new ArrayList<>();

        private Builder(String name) {
            this.name = name;
        }

        public Builder addOption(Option<?> option) {
            options.add(option);
            return this;
        }

        public OptionGroup build() {
            return new OptionGroup(name, options);
        }
    }
}
