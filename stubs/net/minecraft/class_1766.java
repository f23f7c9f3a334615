// Stand-in for Minecraft 1.20.1's MiningToolItem (intermediary class_1766): not the game, only what this mod calls.
package net.minecraft;

public class class_1766 extends class_1792 {
    /** Suitable where the block is mined with this kind of tool; tiers are left out. */
    @Override
    public boolean method_7856(class_2680 state) {
        return state.method_26204().minedWith() != null && state.method_26204().minedWith().isInstance(this);
    }
}
