// Stand-in for Minecraft 1.20.1's ServerWorld (intermediary class_3218): not the game, only what this mod calls.
package net.minecraft;

import net.fabricmc.fabric.api.event.lifecycle.v1.ServerEntityEvents;
import net.minecraft.server.MinecraftServer;

public class class_3218 extends class_1937 {
    private final MinecraftServer server;

    /** Stand-in only: a server world whose random is seeded. */
    public class_3218(MinecraftServer server, long seed) {
        super(false, seed);
        this.server = server;
    }

    @Override
    public MinecraftServer method_8503() {
        return server;
    }

    /** Adds the entity, then fires ENTITY_LOAD. */
    @Override
    public boolean method_8649(class_1297 entity) {
        entities.add(entity);
        ServerEntityEvents.ENTITY_LOAD.invoker().onLoad(entity, this);
        return true;
    }

    /** Stand-in only: the time advances, removed entities go and the rest tick. */
    public void tickWorld() {
        time++;
        entities.removeIf(class_1297::method_31481);
        for (class_1297 entity : entities) {
            entity.tick();
        }
    }
}
