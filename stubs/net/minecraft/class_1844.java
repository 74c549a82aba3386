// Stand-in for Minecraft's potion contents.
package net.minecraft;

public class class_1844 {
    public static class_1799 method_8063(class_1799 stack) { return stack; }
}
