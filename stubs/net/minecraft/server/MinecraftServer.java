// Stand-in for Minecraft 1.20.1's MinecraftServer: not the game, only what this mod calls.
package net.minecraft.server;

import java.util.ArrayDeque;
import java.util.Queue;

import net.fabricmc.fabric.api.event.lifecycle.v1.ServerTickEvents;
import net.minecraft.class_2170;
import net.minecraft.class_3218;
import net.minecraft.class_3222;
import net.minecraft.class_3324;
import net.minecraft.class_60;

/**
 * One overworld. As it starts, the loot tables load and the commands are registered; each tick
 * fires START_SERVER_TICK, ticks the world, runs the queued tasks and fires END_SERVER_TICK.
 */
public class MinecraftServer {
    private final class_3324 playerManager = new class_3324();
    private final class_3218 overworld;
    private final Queue<Runnable> tasks = new ArrayDeque<>();
    private final class_60 lootManager = new class_60();
    private final class_2170 commandManager = new class_2170(class_2170.class_5364.field_25420);

    /** Stand-in only: a server whose world random is seeded. */
    public MinecraftServer(long seed) {
        this.overworld = new class_3218(this, seed);
    }

    public class_3324 method_3760() {
        return playerManager;
    }

    /** Work handed over from an event runs with the queued tasks of the next tick. */
    public void execute(Runnable task) {
        tasks.add(task);
    }

    public class_60 method_3857() {
        return lootManager;
    }

    public class_3218 method_30002() {
        return overworld;
    }

    /** Stand-in only. */
    public class_2170 getCommandManager() {
        return commandManager;
    }

    /** Stand-in only: a player joins the overworld at the given position. */
    public class_3222 addPlayer(double x, double y, double z) {
        class_3222 player = new class_3222(overworld);
        player.setPosition(x, y, z);
        playerManager.method_14571().add(player);
        overworld.method_8649(player);
        return player;
    }

    /** Stand-in only: one server tick. */
    public void tick() {
        ServerTickEvents.START_SERVER_TICK.invoker().onStartTick(this);
        overworld.tickWorld();
        for (Runnable task; (task = tasks.poll()) != null; ) {
            task.run();
        }
        ServerTickEvents.END_SERVER_TICK.invoker().onEndTick(this);
    }
}
