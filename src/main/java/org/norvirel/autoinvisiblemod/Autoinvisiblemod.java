/*
 * Main mod entrypoint whose initialization hook is empty, so it sets up nothing.
 */
package org.norvirel.autoinvisiblemod;

import net.fabricmc.api.ModInitializer;

public class Autoinvisiblemod implements ModInitializer {
    @Override
    public void onInitialize() {
    }
}
