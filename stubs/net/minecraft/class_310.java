// Stand-in for Minecraft's client, with its player and options.
package net.minecraft;

import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;

public class class_310 {
    public Player field_1724;
    public final Options field_1690 = new Options();

    public void tick() {
        // Only the player ticks, unlike Minecraft's full client.
        if (field_1724 != null) field_1724.tick(field_1690.field_1904.held);
        ClientTickEvents.END_CLIENT_TICK.forEach(listener -> listener.accept(this));
    }

    public static class Options {
        public final class_304 field_1904 = new class_304("Use", class_3675.class_307.field_1668, 1, "");
    }
}
