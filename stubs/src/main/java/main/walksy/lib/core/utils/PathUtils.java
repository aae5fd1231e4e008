// Stand-in for WalksyLib (not part of the mod): paths under the game's config directory.
package main.walksy.lib.core.utils;

import java.nio.file.Path;

import net.fabricmc.loader.api.FabricLoader;

public final class PathUtils {
    private PathUtils() {
    }

    public static Path ofConfigDir(String name) {
        return FabricLoader.getInstance().getConfigDir().resolve(name);
    }
}
