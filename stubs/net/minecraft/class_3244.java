// Stand-in for Minecraft 1.20.1's ServerPlayNetworkHandler (intermediary class_3244): not the game, only what this mod calls.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

/** Packets are kept instead of being sent over a network. */
public class class_3244 {
    private final List<class_2596<?>> sentPackets = new ArrayList<>();

    public void method_14364(class_2596<?> packet) {
        sentPackets.add(packet);
    }

    /** Stand-in only. */
    public List<class_2596<?>> sentPackets() {
        return sentPackets;
    }
}
