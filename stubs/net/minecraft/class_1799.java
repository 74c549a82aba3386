// Stand-in for Minecraft's item stack.
package net.minecraft;

import java.util.List;

public record class_1799(Object method_7909, List<class_1293> method_8049) {
    /**
     * Item is null, unlike Minecraft's air.
     */
    public static final class_1799 EMPTY = new class_1799(null, List.of());

    public static class_1799 potion(Object effect) {
        return new class_1799(class_1802.field_8574, List.of(new class_1293(effect, 3600)));
    }
}
