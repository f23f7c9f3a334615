// Stand-in for Fabric Loader's ModInitializer: not the loader, only what this mod calls.
package net.fabricmc.api;

@FunctionalInterface
public interface ModInitializer {
    void onInitialize();
}
