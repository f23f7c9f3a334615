// Stand-in for Minecraft 1.20.1's StatusEffect (intermediary class_1291): not the game, only what this mod calls.
package net.minecraft;

public class class_1291 {
    private final String id;

    /** Stand-in only: the effect registered as minecraft:id. */
    public class_1291(String id) {
        this.id = id;
    }

    public String method_5567() {
        return "effect.minecraft." + id;
    }
}
