// Stand-in for Minecraft 1.20.1's ResourceManager (intermediary class_3300): not the game, only what this mod calls.
package net.minecraft;

/** Used by this mod only as a type. */
public interface class_3300 {
}
