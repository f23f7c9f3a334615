// Stand-in for Minecraft 1.20.1's LootCondition (intermediary class_5341): not the game, only what this mod calls.
package net.minecraft;

public interface class_5341 {
    /** Stand-in only: whether the condition holds for this draw of the random. */
    boolean test(class_5819 random);

    @FunctionalInterface
    interface class_210 {
        class_5341 build();
    }
}
