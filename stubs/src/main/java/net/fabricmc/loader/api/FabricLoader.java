// Stand-in for Fabric Loader (not part of the mod): entrypoints from fabric.mod.json and the config dir.
package net.fabricmc.loader.api;

import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;

import com.google.gson.JsonObject;

import net.fabricmc.loader.impl.ModMetadata;

public interface FabricLoader {

    static FabricLoader getInstance() {
        return Instance.LOADER;
    }

    /** Creates each class listed under entrypoints.{@code key} in the fabric.mod.json files, in order. */
    default <T> List<T> getEntrypoints(String key, Class<T> type) {
        List<T> entrypoints = new ArrayList<>();
        for (JsonObject mod : ModMetadata.all()) {
            for (String name : ModMetadata.strings(mod.getAsJsonObject("entrypoints"), key)) {
                try {
                    entrypoints.add(type.cast(Class.forName(name).getDeclaredConstructor().newInstance()));
                } catch (ReflectiveOperationException e) {
                    throw new IllegalStateException("Could not create entrypoint " + name, e);
                }
            }
        }
        return entrypoints;
    }

    /** The game directory's config folder; the game directory is the system property fabric.gameDir, else ".". */
    default Path getConfigDir() {
        return Paths.get(System.getProperty("fabric.gameDir", ".")).resolve("config");
    }

    final class Instance {
        private static final FabricLoader LOADER = new FabricLoader() {
        };

        private Instance() {
        }
    }
}
