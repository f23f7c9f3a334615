// Stand-in for Minecraft 1.20.1's SwordItem (intermediary class_1829): not the game, only what this mod calls.
package net.minecraft;

public class class_1829 extends class_1792 {
}
