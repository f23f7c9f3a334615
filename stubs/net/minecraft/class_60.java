// Stand-in for Minecraft 1.20.1's LootManager (intermediary class_60): not the game, only what this mod calls.
package net.minecraft;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.fabricmc.fabric.api.loot.v2.LootTableEvents;
import net.fabricmc.fabric.api.loot.v2.LootTableSource;

/**
 * Loads the vanilla chest tables this stand-in knows. They hold no vanilla pools; each is handed
 * to LootTableEvents.MODIFY as a built-in table before it is built.
 */
public class class_60 {
    /** Stand-in only. */
    public static final List<class_2960> CHEST_TABLES = List.of("simple_dungeon", "abandoned_mineshaft", "stronghold_library",
            "ancient_city", "desert_pyramid", "jungle_temple").stream().map(path -> new class_2960("minecraft", "chests/" + path)).toList();
    private final Map<class_2960, class_52> tables = new HashMap<>();

    public class_60() {
        for (class_2960 id : CHEST_TABLES) {
            class_52.class_53 builder = class_52.method_324();
            LootTableEvents.MODIFY.invoker().modifyLootTable(new class_3300() { }, this, id, builder, LootTableSource.VANILLA);
            tables.put(id, builder.method_338());
        }
    }

    public class_52 getLootTable(class_2960 id) {
        return tables.getOrDefault(id, class_52.field_948);
    }
}
