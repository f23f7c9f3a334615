// Stand-in for Minecraft 1.20.1's LootFunction (intermediary class_117): not the game, only what this mod calls.
package net.minecraft;

public interface class_117 {
    /** Stand-in only: the stack after the function, drawing from the random. */
    class_1799 apply(class_1799 stack, class_5819 random);

    interface class_118 {
        class_117 method_515();
    }
}
