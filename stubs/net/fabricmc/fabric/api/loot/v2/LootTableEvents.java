// Stand-in for Fabric API's LootTableEvents: not Fabric API, only what this mod calls.
package net.fabricmc.fabric.api.loot.v2;

import net.fabricmc.fabric.api.event.Event;
import net.fabricmc.fabric.api.event.EventFactory;
import net.minecraft.class_2960;
import net.minecraft.class_3300;
import net.minecraft.class_52;
import net.minecraft.class_60;

/**
 * Fabric API's v2 class also has REPLACE; this stub has only MODIFY.
 */
public final class LootTableEvents {
    public static final Event<Modify> MODIFY = EventFactory.createArrayBacked(Modify.class,
            listeners -> (resourceManager, lootManager, id, tableBuilder, source) -> {
                for (Modify listener : listeners) listener.modifyLootTable(resourceManager, lootManager, id, tableBuilder, source);
            });

    private LootTableEvents() {
    }

    public interface Modify {
        void modifyLootTable(class_3300 resourceManager, class_60 lootManager, class_2960 id, class_52.class_53 tableBuilder, LootTableSource source);
    }
}
