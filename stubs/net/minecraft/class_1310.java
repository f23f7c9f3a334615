// Stand-in for Minecraft 1.20.1's EntityGroup (intermediary class_1310): not the game, only what this mod calls.
package net.minecraft;

/** Used by this mod only as a type. */
public class class_1310 {
}
