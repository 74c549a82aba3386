/*
 * Client entrypoint that, while toggled on, keeps a status effect topped up by drinking from the
 * hotbar automatically. A registered key flips isEnabled, and an end-of-tick callback reads the
 * tracked effect's remaining duration on every tick. When the effect is missing or has 60 ticks or
 * fewer left, the callback remembers the selected slot, selects a hotbar slot whose stack carries
 * that effect and holds field_1904 pressed. The static fields carry this drinking state from one
 * tick to the next, and stopDrinking is the one place that releases the key, restores the slot and
 * clears that state.
 */
package org.norvirel.autoinvisiblemod.client;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;
import net.fabricmc.fabric.api.client.keybinding.v1.KeyBindingHelper;
import net.minecraft.class_124;
import net.minecraft.class_1293;
import net.minecraft.class_1294;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_1844;
import net.minecraft.class_2561;
import net.minecraft.class_2583;
import net.minecraft.class_304;
import net.minecraft.class_310;
import net.minecraft.class_3675;

@Environment(EnvType.CLIENT)
public class AutoinvisiblemodClient implements ClientModInitializer {
    @Override
    public void onInitializeClient() {
        AutoInvisible.initialize();
    }

    @Environment(EnvType.CLIENT)
    public static class AutoInvisible {
        private static final class_304 toggleKeybind = new class_304(
                "Activation Key",
                class_3675.class_307.field_1668,
                297,
                "AutoInvisibleMod"
        );

        private static boolean isEnabled = false;
        private static boolean isDrinking = false;
        /**
         * Selected hotbar index saved before switching to the potion, or -1 when there is nothing
         * to restore.
         */
        private static int originalSlot = -1;
        /**
         * Hotbar index being drunk from while isDrinking is set, otherwise -1.
         */
        private static int potionSlot = -1;
        /**
         * Drinking starts when the effect has this many ticks or fewer left, and a duration
         * increase only counts as a refresh when the new value is above it.
         */
        private static final int DRINK_THRESHOLD_TICKS = 60;
        /**
         * Effect duration from the previous enabled tick, or -1 when the effect was absent; the
         * current duration is compared with it to detect a refresh.
         */
        private static int lastEffectDuration = -1;

        public static void initialize() {
            KeyBindingHelper.registerKeyBinding(toggleKeybind);

            ClientTickEvents.END_CLIENT_TICK.register(client -> {
                // Loops while the binding reports a press, so a single tick can flip the toggle
                // more than once.
                while (toggleKeybind.method_1436()) {
                    isEnabled = !isEnabled;

                    if (client.field_1724 != null) {
                        class_2583 statusStyle = class_2583.field_24360.method_10977(isEnabled ? class_124.field_1077 : class_124.field_1079);
                        client.field_1724.method_7353(
                                class_2561.method_43470("AutoInvisible " + (isEnabled ? "enabled" : "disabled")).method_10862(statusStyle),
                                false
                        );

                        // Turning off in the middle of a drink must release the key here, because
                        // the handler below skips all work while disabled and would never release
                        // it.
                        if (!isEnabled && isDrinking) {
                            stopDrinking(client);
                        }
                    }
                }

                // Does nothing while disabled, when there is no player, or when method_7325 is
                // true, and lastEffectDuration keeps its old value in those cases.
                if (isEnabled && client.field_1724 != null && !client.field_1724.method_7325()) {
                    class_1293 effect = client.field_1724.method_6112(class_1294.field_5905);
                    // -1 marks an absent effect, so it never passes the threshold, and any real
                    // duration on a later tick counts as larger.
                    int currentDuration = effect != null ? effect.method_5584() : -1;

                    if (isDrinking) {
                        // Abandons the drink when the chosen slot no longer holds a potion with
                        // the tracked effect.
                        if (!isValidPotionSlot(client, potionSlot)) {
                            stopDrinking(client);
                        } else if (currentDuration > lastEffectDuration && currentDuration > DRINK_THRESHOLD_TICKS) {
                            // The effect was refreshed, so the potion has been drunk
                            stopDrinking(client);
                        } else {
                            // Keeps the key held on every tick until one of the stop conditions
                            // above is met.
                            client.field_1690.field_1904.method_23481(true);
                        }
                    } else {
                        // Example: 45 ticks left gives true, 61 gives false, and an absent effect
                        // gives true, while a present effect with a negative duration does not
                        // trigger.
                        boolean shouldDrink = effect == null || currentDuration >= 0 && currentDuration <= DRINK_THRESHOLD_TICKS;

                        if (shouldDrink && !client.field_1724.method_6115()) {
                            originalSlot = client.field_1724.method_31548().field_7545;
                            potionSlot = findInvisibilityPotion(client);

                            if (potionSlot != -1) {
                                client.field_1724.method_31548().field_7545 = potionSlot;
                                isDrinking = true;
                                startDrinking(client);
                            }
                        }
                    }
                    // Recorded on the tick that stops drinking as well, so the refresh check
                    // always compares against the immediately preceding enabled tick.
                    lastEffectDuration = currentDuration;
                }
            });
        }

        /**
         * Scans hotbar indices 0 to 8 and returns the first one whose stack is item field_8574
         * with the tracked effect among its effects, else -1; with matches in slots 2 and 5 it
         * returns 2.
         */
        private static int findInvisibilityPotion(class_310 client) {
            if (client.field_1724 == null) return -1;

            for (int i = 0; i < 9; i++) {
                class_1799 stack = client.field_1724.method_31548().method_5438(i);
                if (stack.method_7909() == class_1802.field_8574 && class_1844.method_8063(stack).method_8049().stream()
                        .anyMatch(effect -> effect.method_5579() == class_1294.field_5905)) {
                    return i;
                }
            }
            return -1;
        }

        /**
         * Applies the same match as findInvisibilityPotion to a single slot, rejecting -1 and
         * out-of-range indices before reading the inventory.
         */
        private static boolean isValidPotionSlot(class_310 client, int slot) {
            if (client.field_1724 == null || slot < 0 || slot >= 9) return false;

            class_1799 stack = client.field_1724.method_31548().method_5438(slot);
            if (stack.method_7909() != class_1802.field_8574) return false;

            return class_1844.method_8063(stack).method_8049().stream()
                    .anyMatch(effect -> effect.method_5579() == class_1294.field_5905);
        }
        /**
         * Only presses field_1904; the caller must already have switched the slot and set
         * isDrinking.
         */
        private static void startDrinking(class_310 client) {
            if (client.field_1724 != null && client.field_1690 != null) {
                client.field_1690.field_1904.method_23481(true);
            }
        }
        /**
         * Releases the key, puts back the saved slot if there is one, then clears isDrinking and
         * both indices so a later tick can start a fresh drink.
         */
        private static void stopDrinking(class_310 client) {
            if (client.field_1724 != null && client.field_1690 != null) {
                client.field_1690.field_1904.method_23481(false);
            }

            if (originalSlot != -1) {
                client.field_1724.method_31548().field_7545 = originalSlot;
            }

            isDrinking = false;
            originalSlot = -1;
            potionSlot = -1;
        }
    }
}
