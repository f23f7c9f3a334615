/*
 * Checks what the mod start and the client start leave behind: registered enchantments and their
 * lang keys, the /vibieces output, and the injected chest loot. modIds() walks the registry the
 * same way the command does. Because both see entries in the same order, the command test can
 * compare output lines one to one.
 */
package ixretor.customenchants;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.InputStreamReader;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.fabric.api.loot.v2.LootTableEvents;
import net.fabricmc.fabric.api.loot.v2.LootTableSource;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_1887;
import net.minecraft.class_1890;
import net.minecraft.class_2168;
import net.minecraft.class_2960;
import net.minecraft.class_52;
import net.minecraft.class_5819;
import net.minecraft.class_60;
import net.minecraft.class_7923;
import org.junit.jupiter.api.Test;

import ixretor.customenchants.register.ModEnchantments;

class StartTest extends ModTestBase {

    private static JsonObject json(String resource) throws Exception {
        // A missing resource gives a null stream, and the reader constructor throws on null, so
        // the test fails at this point.
        try (InputStreamReader reader = new InputStreamReader(StartTest.class.getResourceAsStream(resource))) {
            return JsonParser.parseReader(reader).getAsJsonObject();
        }
    }

    private static List<class_2960> modIds() {
        List<class_2960> ids = new ArrayList<>();
        for (class_1887 enchantment : class_7923.field_41176) {
            class_2960 id = class_7923.field_41176.method_10221(enchantment);
            if (id.method_12836().equals(Vibieces.MOD_ID)) ids.add(id);
        }
        return ids;
    }

    @Test
    void modStartRegistersEveryEnchantmentWithItsName() throws Exception {
        JsonObject lang = json("/assets/vibieces/lang/en_us.json");
        Field[] fields = ModEnchantments.class.getFields();
        // getFields() returns public fields only. A public field in ModEnchantments that is
        // unregistered or lacks a lang key fails here, and the final count rules out mod
        // enchantments registered from elsewhere.
        assertEquals(29, fields.length);
        for (Field field : fields) {
            class_2960 id = new class_2960("vibieces", field.getName().toLowerCase());
            assertEquals(field.get(null), class_7923.field_41176.method_10223(id), id.toString());
            // The key has the form enchantment.vibieces.<name>, for example
            // enchantment.vibieces.hearts.
            assertTrue(lang.has("enchantment." + id.method_12836() + "." + id.method_12832()), id.toString());
        }
        assertEquals(29, modIds().size());
    }

    @Test
    void clientStartRegistersNothing() throws Exception {
        // The client entrypoint is read from fabric.mod.json and run directly; afterwards both the
        // registry count and the command output must still be 29.
        String client = json("/fabric.mod.json").getAsJsonObject("entrypoints").getAsJsonArray("client").get(0).getAsString();
        ((ClientModInitializer) Class.forName(client).getDeclaredConstructor().newInstance()).onInitializeClient();
        assertEquals(29, modIds().size());
        class_2168 source = new class_2168(player);
        // This call passes the command without a slash and the next test passes it with one; both
        // must produce the listing.
        server.getCommandManager().execute(source, "vibieces");
        assertEquals(29, source.feedback().size());
    }

    @Test
    void commandListsEachEnchantmentWithItsMaxLevel() {
        class_2168 source = new class_2168(player);
        server.getCommandManager().execute(source, "/vibieces");
        List<String> expected = new ArrayList<>();
        for (class_2960 id : modIds()) {
            expected.add(id + " (max level " + class_7923.field_41176.method_10223(id).method_8183() + ")");
        }
        assertEquals(expected, source.feedback());
        // Pins HEARTS' max level at 5.
        assertTrue(source.feedback().contains("vibieces:hearts (max level 5)"));
    }

    @Test
    void lootInjectsOnlyTheSixUnobtainableEnchantmentsIntoTheListedChests() {
        Set<class_1887> unobtainable = Set.of(ModEnchantments.ALL_IN_ONE_WALKER, ModEnchantments.HEARTS, ModEnchantments.ARMORED,
                ModEnchantments.AXEMACE, ModEnchantments.BURST, ModEnchantments.ENERGIZING);
        // A fixed seed of 1 makes the 400 rolls repeatable.
        class_5819 random = class_5819.method_43049(1L);
        for (class_2960 id : class_60.CHEST_TABLES) {
            boolean listed = !id.method_12832().equals("chests/desert_pyramid") && !id.method_12832().equals("chests/jungle_temple");
            Set<class_1887> seen = new java.util.HashSet<>();
            // 400 generations at BOOK_CHANCE 0.2 give about 80 books per listed table, enough to
            // expect all six enchantments to appear.
            for (int i = 0; i < 400; i++) {
                for (class_1799 stack : server.method_3857().getLootTable(id).generateLoot(random)) {
                    assertEquals(class_1802.field_8598, stack.method_7909());
                    Map<class_1887, Integer> stored = class_1890.method_8222(stack);
                    // Each book stores exactly one enchantment, at a level from 1 up to that
                    // enchantment's max.
                    assertEquals(1, stored.size());
                    stored.forEach((enchantment, level) -> {
                        assertTrue(unobtainable.contains(enchantment));
                        assertTrue(level >= 1 && level <= enchantment.method_8183());
                    });
                    seen.addAll(stored.keySet());
                }
            }
            // Listed tables must yield exactly the six enchantments, and every other chest table
            // nothing at all.
            assertEquals(listed ? unobtainable : Set.of(), seen, id.toString());
        }
        // A data pack's table is left alone.
        class_52.class_53 builder = class_52.method_324();
        // Fires the MODIFY handlers directly with a DATA_PACK source; the mod's handler returns
        // before it would use the null resource manager, so the builder ends with no pools.
        LootTableEvents.MODIFY.invoker().modifyLootTable(null, server.method_3857(), class_60.CHEST_TABLES.get(0), builder, LootTableSource.DATA_PACK);
        assertEquals(0, builder.method_338().poolCount());
    }
}
