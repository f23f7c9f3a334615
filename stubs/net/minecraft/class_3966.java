// Stand-in for Minecraft 1.20.1's EntityHitResult (intermediary class_3966): not the game, only what this mod calls.
package net.minecraft;

/** Used by this mod only as a type. */
public class class_3966 {
}
