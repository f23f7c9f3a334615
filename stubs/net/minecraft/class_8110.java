// Stand-in for Minecraft 1.20.1's DamageType (intermediary class_8110): not the game, only what this mod calls.
package net.minecraft;

/** Used by this mod only as a type. */
public class class_8110 {
}
