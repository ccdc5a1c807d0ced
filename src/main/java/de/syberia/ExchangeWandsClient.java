package de.syberia;

import net.fabricmc.api.ClientModInitializer;

/**
 * Registers nothing, so all shown setup happens in the common entrypoint.
 */
public class ExchangeWandsClient implements ClientModInitializer {
    @Override
    public void onInitializeClient() {
        // This entrypoint is suitable for setting up client-specific logic, such as rendering.
    }
}
