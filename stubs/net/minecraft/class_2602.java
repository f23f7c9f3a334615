// Stand-in for Minecraft 1.20.1's ClientPlayPacketListener (intermediary class_2602): not the game, only what this mod calls.
package net.minecraft;

public interface class_2602 extends class_2547 {
}
