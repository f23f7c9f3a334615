// Stand-in for Fabric Loader's ClientModInitializer: not the loader, only what this mod calls.
package net.fabricmc.api;

@FunctionalInterface
public interface ClientModInitializer {
    void onInitializeClient();
}
