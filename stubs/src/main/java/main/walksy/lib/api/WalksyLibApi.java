// Stand-in for WalksyLib (not part of the mod): the "walksylib" entrypoint that hands over a mod's settings.
package main.walksy.lib.api;

import main.walksy.lib.core.config.impl.LocalConfig;

public interface WalksyLibApi {

    LocalConfig getConfig();
}
