// Stand-in for Minecraft 1.20.1's Block (intermediary class_2248): not the game, only what this mod calls.
package net.minecraft;

public class class_2248 {
    private final class_2680 defaultState = new class_2680(this);
    private final Class<? extends class_1766> minedWith;

    /** Stand-in only: a block with one state, mined with the given kind of tool (null: none). */
    public class_2248(Class<? extends class_1766> minedWith) {
        this.minedWith = minedWith;
    }

    public final class_2680 method_9564() {
        return defaultState;
    }

    /** Stand-in only: the kind of tool this block is mined with, or null. */
    public Class<? extends class_1766> minedWith() {
        return minedWith;
    }
}
