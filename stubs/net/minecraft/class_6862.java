// Stand-in for Minecraft 1.20.1's TagKey (intermediary class_6862): not the game, only what this mod calls.
package net.minecraft;

/** Stand-in only: a tag named by its id. */
public record class_6862<T>(class_2960 id) {
}
