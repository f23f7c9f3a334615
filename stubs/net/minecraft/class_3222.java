// Stand-in for Minecraft 1.20.1's ServerPlayerEntity (intermediary class_3222): not the game, only what this mod calls.
package net.minecraft;

import net.fabricmc.fabric.api.event.player.PlayerBlockBreakEvents;

public class class_3222 extends class_1657 {
    public class_3244 field_13987 = new class_3244();
    private boolean spectator;

    /** Stand-in only: a player in the given world; MinecraftServer.addPlayer makes and joins one. */
    public class_3222(class_3218 world) {
        super(world);
    }

    @Override
    public boolean method_7325() {
        return spectator;
    }

    /** Stand-in only. */
    public void setSpectator(boolean spectator) {
        this.spectator = spectator;
    }

    /** Stand-in only: the player breaks the block, then PlayerBlockBreakEvents.AFTER fires with its old state. */
    public void breakBlock(class_2338 pos) {
        class_2680 state = world.method_8320(pos);
        world.method_8501(pos, class_2246.field_10124.method_9564());
        PlayerBlockBreakEvents.AFTER.invoker().afterBlockBreak(world, this, pos, state, null);
    }
}
