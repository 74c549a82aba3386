// Stand-in for Minecraft's player, also its own inventory.
package net.minecraft;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class Player {
    public final List<class_2561> messages = new ArrayList<>();
    public final Map<Object, class_1293> effects = new HashMap<>();
    public final List<class_1799> hotbar = new ArrayList<>(Collections.nCopies(9, class_1799.EMPTY));
    public int field_7545;
    public boolean spectator;
    private int useTicks;

    public void method_7353(class_2561 message, boolean overlay) {
        messages.add(message);
        System.out.println(message.string());
    }

    public boolean method_7325() { return spectator; }

    public class_1293 method_6112(Object type) { return effects.get(type); }

    public boolean method_6115() { return useTicks > 0; }

    public Player method_31548() { return this; }

    public class_1799 method_5438(int slot) { return hotbar.get(slot); }

    void tick(boolean use) {
        effects.replaceAll((type, effect) -> new class_1293(type, effect.method_5584() - 1));
        effects.values().removeIf(effect -> effect.method_5584() == 0);
        class_1799 stack = hotbar.get(field_7545);
        useTicks = use && stack.method_7909() == class_1802.field_8574 ? useTicks + 1 : 0;
        if (useTicks == 32) {
            stack.method_8049().forEach(effect -> effects.put(effect.method_5579(), effect));
            // Leaves the slot empty, whereas Minecraft hands back a glass bottle outside creative.
            hotbar.set(field_7545, class_1799.EMPTY);
            useTicks = 0;
        }
    }
}
