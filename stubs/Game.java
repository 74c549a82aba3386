// Stand-in for the game: loads the mod and plays commands.
import java.util.Scanner;
import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.client.keybinding.v1.KeyBindingHelper;
import net.minecraft.Player;
import net.minecraft.class_1294;
import net.minecraft.class_1799;
import net.minecraft.class_310;

public class Game {
    static final class_310 client = new class_310();

    public static void main(String[] args) throws Exception {
        start();
        play(new Scanner(System.in));
    }

    static void start() throws Exception {
        ((ModInitializer) entrypoint("main")).onInitialize();
        ((ClientModInitializer) entrypoint("client")).onInitializeClient();
        client.field_1724 = new Player();
    }

    /**
     * Takes only the first class listed for the key, unlike Fabric Loader, which runs every listed
     * entrypoint.
     */
    static Object entrypoint(String key) throws Exception {
        Scanner json = new Scanner(Game.class.getResourceAsStream("/fabric.mod.json"));
        json.findWithinHorizon('"' + key + "\": \\[\"(.+?)\"", 0);
        return Class.forName(json.match().group(1)).getConstructor().newInstance();
    }

    static String play(Scanner in) {
        String status = "";
        var player = client.field_1724;
        while (in.hasNext()) {
            String command = in.next();
            if (command.equals("key")) KeyBindingHelper.press(297);
            if (command.equals("potion")) player.hotbar.set(in.nextInt(), class_1799.potion(class_1294.field_5905));
            if (command.equals("tick")) for (int n = in.nextInt(); n > 0; n--) client.tick();
            var effect = player.method_6112(class_1294.field_5905);
            status = "slot " + player.field_7545 + ", use " + client.field_1690.field_1904.held
                    + ", invisible " + (effect == null ? 0 : effect.method_5584());
            System.out.println(command + ": " + status);
        }
        return status;
    }
}
