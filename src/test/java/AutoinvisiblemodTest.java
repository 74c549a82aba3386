/*
 * Drives the mod with Game command scripts and compares the resulting status line of selected
 * slot, held use and invisibility ticks left. The mod loads once and keeps its on/off state across
 * tests, so turnOff runs after each one, while each test gets a fresh Player.
 */
import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.Scanner;
import net.fabricmc.fabric.api.datagen.v1.DataGeneratorEntrypoint;
import net.minecraft.Player;
import net.minecraft.class_124;
import net.minecraft.class_1293;
import net.minecraft.class_1294;
import net.minecraft.class_1799;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class AutoinvisiblemodTest {
    static final String DRINKING = "slot 5, use true, invisible 0";
    static final String STOPPED = "slot 0, use false, invisible 0";
    /**
     * JUnit builds one instance per test, so this puts a fresh Player into the shared client each
     * time.
     */
    final Player player = Game.client.field_1724 = new Player();

    @BeforeAll
    static void start() throws Exception {
        Game.start();
    }

    @AfterEach
    void turnOff() {
        // One press either turns the mod off, or turns it on and is then followed by a second
        // press that turns it off.
        if (toggle().contains("enabled")) toggle();
    }

    @Test
    void loadsDataGenerator() throws Exception {
        ((DataGeneratorEntrypoint) Game.entrypoint("fabric-datagen")).onInitializeDataGenerator(null);
    }

    @Test
    void keyToggles() {
        assertEquals("AutoInvisible enabled " + class_124.field_1077, toggle());
        assertEquals("AutoInvisible disabled " + class_124.field_1079, toggle());
    }

    @Test
    void drinksWhenInvisibilityIsMissingOrLow() {
        player.hotbar.set(3, class_1799.potion(new Object()));
        // Slot 3 holds a potion of another effect, so slot 5 is the one expected.
        assertEquals(DRINKING, play("potion 5 potion 7 key tick 1"));
        assertEquals("slot 0, use false, invisible 3600", play("tick 32"));
        assertEquals("slot 0, use false, invisible 61", play("tick 3539"));
        // Ticks left go 3600 - 3539 = 61, then 60, and drinking restarts at 60, now from slot 7.
        assertEquals("slot 7, use true, invisible 60", play("tick 1"));
    }

    @Test
    void stopsOrDoesNotDrink() {
        assertEquals(DRINKING, play("potion 5 key tick 1"));
        assertEquals(STOPPED, play("key tick 1"));
        assertEquals(DRINKING, play("key tick 1"));
        player.hotbar.set(5, class_1799.EMPTY);
        assertEquals(STOPPED, play("tick 1"));
        assertEquals(DRINKING, play("potion 5 tick 1"));
        player.effects.put(class_1294.field_5905, new class_1293(class_1294.field_5905, 3600));
        assertEquals("slot 0, use false, invisible 3599", play("tick 1"));
        player.effects.clear();
        player.spectator = true;
        assertEquals(STOPPED, play("tick 1"));
    }

    String toggle() {
        play("key tick 1");
        // Throws if no message was sent, since the index is then -1.
        var message = player.messages.get(player.messages.size() - 1);
        return message.string() + " " + message.style().color();
    }

    static String play(String commands) {
        return Game.play(new Scanner(commands));
    }
}
