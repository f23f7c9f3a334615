// Stand-in for Minecraft 1.20.1's Text (intermediary class_2561): not the game, only what this mod calls.
package net.minecraft;

import com.mojang.brigadier.Message;

public interface class_2561 extends Message {
    static class_5250 method_43470(String text) {
        return new class_5250(text);
    }
}
