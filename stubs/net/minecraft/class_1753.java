// Stand-in for Minecraft 1.20.1's BowItem (intermediary class_1753): not the game, only what this mod calls.
package net.minecraft;

public class class_1753 extends class_1792 {
}
