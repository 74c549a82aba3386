// Stand-in for Fabric API's key binding registry.
package net.fabricmc.fabric.api.client.keybinding.v1;

import java.util.ArrayList;
import java.util.List;
import net.minecraft.class_304;

public final class KeyBindingHelper {
    private static final List<class_304> bindings = new ArrayList<>();

    public static class_304 registerKeyBinding(class_304 binding) {
        // Unlike Fabric API, a repeated name does not throw here.
        bindings.add(binding);
        return binding;
    }

    public static void press(int keyCode) {
        bindings.stream().filter(binding -> binding.keyCode == keyCode).forEach(binding -> binding.presses++);
    }
}
