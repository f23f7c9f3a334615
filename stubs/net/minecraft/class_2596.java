// Stand-in for Minecraft 1.20.1's Packet (intermediary class_2596): not the game, only what this mod calls.
package net.minecraft;

/** Nothing is written to a network, so no members are needed. */
public interface class_2596<T extends class_2547> {
}
