// Stand-in for Minecraft 1.20.1's LootNumberProvider (intermediary class_5658): not the game, only what this mod calls.
package net.minecraft;

public interface class_5658 {
    /** Stand-in only: the number drawn with the random. */
    int nextInt(class_5819 random);
}
