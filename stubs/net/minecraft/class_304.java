// Stand-in for Minecraft's key binding.
package net.minecraft;

public class class_304 {
    public final int keyCode;
    public int presses;
    public boolean held;

    /**
     * Name, type and category go unused.
     */
    public class_304(String name, class_3675.class_307 type, int keyCode, String category) {
        this.keyCode = keyCode;
    }

    public boolean method_1436() { return presses > 0 && presses-- > 0; }

    public void method_23481(boolean held) { this.held = held; }
}
