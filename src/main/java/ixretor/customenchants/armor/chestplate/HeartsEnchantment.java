/*
 * Chestplate enchantment with two parts: a per-tick crafting check that turns nearby dropped items
 * into an enchanted book, and onEquip/onUnequip helpers that set the base value of a health
 * attribute from the level. Crafting is driven by the tick callback for each online player, gated
 * to once every 20 world ticks, and consumes the items it uses. The equip helpers must be called
 * by whatever tracks armor changes, and they must be paired so that the base value returns to
 * 20.0. It cannot share an item with ReviveEnchantment.
 */
package ixretor.customenchants.armor.chestplate;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import net.fabricmc.fabric.api.event.lifecycle.v1.ServerTickEvents;
import net.minecraft.class_1304;
import net.minecraft.class_1324;
import net.minecraft.class_1542;
import net.minecraft.class_1657;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_1886;
import net.minecraft.class_1887;
import net.minecraft.class_1890;
import net.minecraft.class_1937;
import net.minecraft.class_2338;
import net.minecraft.class_238;
import net.minecraft.class_3222;
import net.minecraft.class_5134;

import ixretor.customenchants.register.ModEnchantments;

public class HeartsEnchantment extends class_1887 {

    public HeartsEnchantment() {
        super(class_1887.class_1888.field_9091, class_1886.field_9071, new class_1304[]{class_1304.field_6174});
    }

    @Override
    public int method_8183() {
        // Maximum level 5, so onEquip can set a base value of up to 30.0.
        return 5;
    }

    @Override
    public boolean method_8193() {
        return true;
    }

    @Override
    public boolean method_25949() {
        return false;
    }

    @Override
    public boolean method_25950() {
        return false;
    }

    // Hearts cannot be combined with Revive
    @Override
    public boolean method_8180(class_1887 other) {
        if (other instanceof ReviveEnchantment) return false;
        return super.method_8180(other);
    }

    /**
     * Registers the crafting check for every online player on each server tick.
     */
    public static void registerTickCallback() {
        // Each player runs a separate scan one after another; a later scan sees stack counts
        // already reduced by an earlier craft in the same tick.
        ServerTickEvents.END_SERVER_TICK.register(server -> {
            for (class_3222 player : server.method_3760().method_14571()) {
                checkCrafting(player);
            }
        });
    }

    /**
     * Checks if nearby items can form the Hearts enchantment book.
     */
    private static void checkCrafting(class_3222 player) {
        class_1937 world = player.method_37908();
        class_2338 pos = player.method_24515();

        // Only check every second
        if (world.method_8510() % 20L != 0L) return;

        List<class_1542> totems = new ArrayList<>();
        List<class_1542> apples = new ArrayList<>();
        List<class_1542> books = new ArrayList<>();

        // Categorize nearby items
        for (class_1542 entity : world.method_8390(class_1542.class, new class_238(pos).method_1014(3.0), e -> true)) {
            class_1799 stack = entity.method_6983();

            // Each entity goes into at most one list, chosen by its item.
            if (stack.method_7909() == class_1802.field_8288) {
                totems.add(entity);
            } else if (stack.method_7909() == class_1802.field_8367) {
                apples.add(entity);
            } else if (stack.method_7909() == class_1802.field_8529) {
                books.add(entity);
            }
        }

        // Level 1 recipe: 2 totems, 1 apple, 1 book
        if (totems.size() >= 2 && apples.size() >= 1 && books.size() >= 1) {
            // Only level 1 can be made, and at most one book per check even if enough items lie
            // nearby for several.
            craftBook(world, pos, 1, totems, apples, books);
        }
    }

    /**
     * Consume items and generate the enchanted book.
     */
    private static void craftBook(class_1937 world, class_2338 pos, int level,
                                  List<class_1542> totems, List<class_1542> apples, List<class_1542> books) {
        // These need counts must match the recipe thresholds in checkCrafting, or a craft could
        // use fewer items than were checked.
        int totemsNeeded = 2;
        int applesNeeded = 1;
        int booksNeeded = 1;

        // Consume totems
        for (class_1542 entity : totems) {
            class_1799 stack = entity.method_6983();
            // Takes the smaller of the stack count and the remaining need; for example, a stack of
            // 5 gives 1 and stays, while a stack of 1 gives 1 and empties.
            int take = Math.min(stack.method_7947(), totemsNeeded);
            stack.method_7934(take);
            totemsNeeded -= take;
            // Emptied entities are removed so that no zero-count item stays in the world.
            if (stack.method_7960()) entity.method_31472();
            if (totemsNeeded <= 0) break;
        }

        // Consume apples
        for (class_1542 entity : apples) {
            class_1799 stack = entity.method_6983();
            int take = Math.min(stack.method_7947(), applesNeeded);
            stack.method_7934(take);
            applesNeeded -= take;
            if (stack.method_7960()) entity.method_31472();
            if (applesNeeded <= 0) break;
        }

        // Consume books
        for (class_1542 entity : books) {
            class_1799 stack = entity.method_6983();
            int take = Math.min(stack.method_7947(), booksNeeded);
            stack.method_7934(take);
            booksNeeded -= take;
            if (stack.method_7960()) entity.method_31472();
            if (booksNeeded <= 0) break;
        }

        // Drop the enchanted book
        class_1799 book = new class_1799(class_1802.field_8598);
        // Writes a one-entry enchantment map holding HEARTS at the given level onto the new book
        // stack.
        class_1890.method_8214(Map.of(ModEnchantments.HEARTS, level), book);
        // Spawns the book at the center of the player's block, one block above it.
        class_1542 bookEntity = new class_1542(world, pos.method_10263() + 0.5, pos.method_10264() + 1, pos.method_10260() + 0.5, book);
        world.method_8649(bookEntity);
    }

    /**
     * Updates max health attribute when the chestplate is equipped.
     */
    public static void onEquip(class_1657 player, class_1799 chestplate) {
        // Skips worlds whose field_9236 flag is set, so the attribute is changed only when that
        // flag is clear.
        if (player.method_37908().field_9236) return;
        int level = class_1890.method_8225(ModEnchantments.HEARTS, chestplate);
        if (level > 0) {
            class_1324 attribute = player.method_5996(class_5134.field_23716);
            if (attribute != null) {
                // Base 20.0 health + 2 health (1 heart) per level
                attribute.method_6192(20.0 + (level * 2.0));
            }
        }
    }

    /**
     * Restores max health when the chestplate is removed.
     */
    public static void onUnequip(class_1657 player, class_1799 chestplate) {
        if (player.method_37908().field_9236) return;
        int level = class_1890.method_8225(ModEnchantments.HEARTS, chestplate);
        // Acts only when the removed chestplate itself carries the enchantment.
        if (level > 0) {
            class_1324 attribute = player.method_5996(class_5134.field_23716);
            if (attribute != null) {
                // Reset to vanilla baseline
                attribute.method_6192(20.0);
            }
        }
    }
}
