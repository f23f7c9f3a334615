// Stand-in for Minecraft 1.20.1's PacketListener (intermediary class_2547): not the game, only what this mod calls.
package net.minecraft;

public interface class_2547 {
}
