// Stand-in for Minecraft 1.20.1's ItemCooldownManager (intermediary class_1796): not the game, only what this mod calls.
package net.minecraft;

import java.util.HashMap;
import java.util.Map;

/** Cooldowns are kept per item, not per stack, and run down as the player ticks. */
public class class_1796 {
    private final Map<class_1792, Integer> remaining = new HashMap<>();

    public boolean method_7904(class_1792 item) {
        return remainingTicks(item) > 0;
    }

    public void method_7906(class_1792 item, int duration) {
        remaining.put(item, duration);
    }

    /** Stand-in only: ticks left on the item's cooldown. */
    public int remainingTicks(class_1792 item) {
        return remaining.getOrDefault(item, 0);
    }

    /** Stand-in only: one tick passes. */
    void tick() {
        remaining.replaceAll((item, ticks) -> Math.max(0, ticks - 1));
    }
}
