/*
 * Adds one extra pool to four built-in chest loot tables. When such a table loads, the handler
 * gathers this mod's enchantments that pass two flag checks into one random-enchant function. It
 * then appends a pool that, at a fixed chance, yields a single item carrying that function. Tables
 * from any other source, or with other ids, are left as they are.
 */
package ixretor.customenchants.lootinjector;

import java.util.List;

import net.fabricmc.fabric.api.loot.v2.LootTableEvents;
import net.minecraft.class_109;
import net.minecraft.class_1802;
import net.minecraft.class_1887;
import net.minecraft.class_219;
import net.minecraft.class_2960;
import net.minecraft.class_44;
import net.minecraft.class_55;
import net.minecraft.class_77;
import net.minecraft.class_7923;

import ixretor.customenchants.Vibieces;

/**
 * Puts the enchantments that no table, trade or random loot gives into a few vanilla chests, as
 * enchanted books.
 */
public class LootInjector {

    /**
     * Ids must match exactly; StartTest expects the desert_pyramid and jungle_temple chests to get
     * nothing.
     */
    private static final List<class_2960> CHESTS = List.of(
            new class_2960("minecraft", "chests/simple_dungeon"),
            new class_2960("minecraft", "chests/abandoned_mineshaft"),
            new class_2960("minecraft", "chests/stronghold_library"),
            new class_2960("minecraft", "chests/ancient_city"));

    // Chance that the extra pool yields its book
    private static final float BOOK_CHANCE = 0.2f;

    public static void registerLootpoolModifier() {
        LootTableEvents.MODIFY.register((resourceManager, lootManager, id, tableBuilder, source) -> {
            // Data packs keep their own tables untouched.
            if (!source.isBuiltin() || !CHESTS.contains(id)) return;

            class_109.class_4954 enchantRandomly = class_109.method_35520();
            for (class_1887 enchantment : class_7923.field_41176) {
                class_2960 enchantmentId = class_7923.field_41176.method_10221(enchantment);
                // Only enchantments for which both method_25949() and method_25950() return false
                // are offered; StartTest expects exactly six of them.
                if (enchantmentId.method_12836().equals(Vibieces.MOD_ID)
                        && !enchantment.method_25949() && !enchantment.method_25950()) {
                    enchantRandomly.method_25992(enchantment);
                }
            }

            // A single roll gated by BOOK_CHANCE, so a chest gets at most one extra book, about 20
            // times in 100.
            tableBuilder.method_336(class_55.method_347()
                    .method_352(class_44.method_32448(1.0f))
                    .method_356(class_219.method_932(BOOK_CHANCE))
                    .method_351(class_77.method_411(class_1802.field_8529).method_438(enchantRandomly)));
        });
    }
}
