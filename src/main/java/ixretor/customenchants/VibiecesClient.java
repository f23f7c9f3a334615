/*
 * Client-side initializer, loaded only in the client environment; its initialization hook does
 * nothing.
 */
package ixretor.customenchants;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;

@Environment(EnvType.CLIENT)
public class VibiecesClient implements ClientModInitializer {

    @Override
    public void onInitializeClient() {
    }
}
