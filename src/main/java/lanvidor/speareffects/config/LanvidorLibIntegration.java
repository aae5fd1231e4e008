/*
 * Hands WalksyLib the result of getOrCreateConfig on a new Config at every call.
 */
package lanvidor.speareffects.config;

import main.walksy.lib.api.WalksyLibApi;
import main.walksy.lib.core.config.impl.LocalConfig;

public class LanvidorLibIntegration implements WalksyLibApi {

    @Override
    public LocalConfig getConfig() {
        return new Config().getOrCreateConfig();
    }
}
