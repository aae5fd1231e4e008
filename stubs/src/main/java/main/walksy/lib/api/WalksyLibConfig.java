// Stand-in for WalksyLib (not part of the mod): a mod's settings definition, loaded from its stored file.
package main.walksy.lib.api;

import main.walksy.lib.core.config.impl.LocalConfig;

public interface WalksyLibConfig {

    LocalConfig define();

    /**
     * Builds {@link #define()}'s config and applies its stored values through the options' setters;
     * when nothing is stored yet, writes the file with the current values.
     */
    default LocalConfig getOrCreateConfig() {
        LocalConfig config = define();
        if (!config.load()) {
            config.save();
        }
        return config;
    }
}
