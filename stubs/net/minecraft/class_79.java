// Stand-in for Minecraft 1.20.1's LootPoolEntry (intermediary class_79): not the game, only what this mod calls.
package net.minecraft;

public abstract class class_79 {
    /** Stand-in only: the stack this entry yields. */
    abstract class_1799 createStack(class_5819 random);

    public abstract static class class_80<T extends class_80<T>> {
        /** Stand-in only. */
        abstract class_79 build();
    }
}
