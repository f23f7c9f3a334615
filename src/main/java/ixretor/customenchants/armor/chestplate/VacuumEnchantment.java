/*
 * Pulls class_1542 entities toward each class_3222 whose chestplate stack carries
 * ModEnchantments.VACUUM. An END_SERVER_TICK listener visits every listed player, and tick does
 * its work on one tick in three and reads the level. pullItemsToPlayer then searches a cube sized
 * by getRadius and adds a level-scaled pull to each item's velocity.
 */
package ixretor.customenchants.armor.chestplate;

import net.fabricmc.fabric.api.event.lifecycle.v1.ServerTickEvents;
import net.minecraft.class_1304;
import net.minecraft.class_1542;
import net.minecraft.class_1799;
import net.minecraft.class_1886;
import net.minecraft.class_1887;
import net.minecraft.class_1890;
import net.minecraft.class_1937;
import net.minecraft.class_238;
import net.minecraft.class_243;
import net.minecraft.class_3222;

import ixretor.customenchants.register.ModEnchantments;

public class VacuumEnchantment extends class_1887 {
    public VacuumEnchantment() {
        super(class_1887.class_1888.field_9090, class_1886.field_9071, new class_1304[] { class_1304.field_6174 });
    }

    @Override
    public int method_8182(int level) {
        // Levels 1, 2 and 3 give 1, 11 and 21, and method_20742 adds 30 to reach 31, 41 and 51.
        return 1 + (level - 1) * 10;
    }

    public int method_20742(int level) {
        return this.method_8182(level) + 30;
    }

    public int method_8183() {
        return 3;
    }

    @Override
    public boolean method_8193() {
        return false;
    }

    public boolean method_25949() {
        return true;
    }

    public boolean method_25950() {
        return true;
    }

    public static void registerTickCallback() {
        ServerTickEvents.END_SERVER_TICK.register(server -> {
            for (class_3222 player : server.method_3760().method_14571()) {
                tick(player);
            }
        });
    }

    private static void tick(class_3222 player) {
        // Work runs only when method_8510() of the player's world is a multiple of 3, so items are
        // pushed on one call in three.
        if (player.method_37908().method_8510() % 3 != 0) return;
        class_1799 chestplate = player.method_31548().method_7372(2);
        int level = class_1890.method_8225(ModEnchantments.VACUUM, chestplate);

        if (level > 0) {
            pullItemsToPlayer(player, level);
        }
    }

    private static void pullItemsToPlayer(class_3222 player, int level) {
        class_1937 world = player.method_37908();
        double radius = getRadius(level);
        // Items in the cube's corners can be up to radius times the square root of 3 away, which
        // is why distanceFactor is clamped to 1.
        class_238 area = new class_238(
                player.method_23317() - radius, player.method_23318() - radius, player.method_23321() - radius,
                player.method_23317() + radius, player.method_23318() + radius, player.method_23321() + radius
        );

        for (class_1542 itemEntity : world.method_8390(class_1542.class, area, item -> true)) {
            if (itemEntity.method_31481() || !itemEntity.method_5805()) continue;

            class_243 playerPos = player.method_19538();
            class_243 itemPos = itemEntity.method_19538();
            double distance = playerPos.method_1022(itemPos);

            if (distance < 0.5) continue;

            class_243 direction = playerPos.method_1020(itemPos).method_1029();
            double baseSpeed = 0.1 + (level * 0.03);
            double distanceFactor = Math.min(distance / radius, 1.0);
            // Example at level 2: radius is 3.0 and baseSpeed is 0.16, so an item 1.5 away gets
            // speed 0.08 and one 3 or more away gets the full 0.16.
            double speed = baseSpeed * distanceFactor;

            class_243 velocity = direction.method_1021(speed);

            class_243 currentVel = itemEntity.method_18798();
            // Keeping 70 percent of the old velocity lets each push add to earlier ones instead of
            // replacing the item's motion.
            class_243 dampenedVel = currentVel.method_1021(0.7);

            // small upward lift keeps items from dragging along the ground
            itemEntity.method_18800(dampenedVel.field_1352 + velocity.field_1352, dampenedVel.field_1351 + velocity.field_1351 + 0.05, dampenedVel.field_1350 + velocity.field_1350);
            itemEntity.field_6037 = true;
        }
    }

    private static double getRadius(int level) {
        return switch (level) {
            case 1 -> 2.0;
            case 2 -> 3.0;
            case 3 -> 4.0;
            // Levels outside 1 to 3 fall back to the level-1 radius.
            default -> 2.0;
        };
    }
}
