// Stand-in for Minecraft 1.20.1's BlockEntity (intermediary class_2586): not the game, only what this mod calls.
package net.minecraft;

/** Used by this mod only as a type. */
public abstract class class_2586 {
}
