// Stand-in for Fabric Loader (not part of the mod): the client entrypoint type.
package net.fabricmc.api;

public interface ClientModInitializer {
    void onInitializeClient();
}
