package net.braterix.cohesion;

import net.fabricmc.api.ClientModInitializer;

public class CohesionClient implements ClientModInitializer {
    /**
     * Empty: all mining-level behavior runs on the common side through the mixins.
     */
    @Override
    public void onInitializeClient() {
        // This entrypoint is suitable for setting up client-specific logic, such as rendering.
    }
}
