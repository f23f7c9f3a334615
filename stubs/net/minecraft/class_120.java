// Stand-in for Minecraft 1.20.1's ConditionalLootFunction (intermediary class_120): not the game, only what this mod calls.
package net.minecraft;

public abstract class class_120 implements class_117 {
    public abstract static class class_121<T extends class_121<T>> implements class_117.class_118 {
        protected abstract T method_523();
    }
}
