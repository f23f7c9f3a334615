/*
 * Calls method_20803(140) on every class_1309 near a class_3222 whose leggings stack carries
 * ModEnchantments.INFERNO, except the wearer. A START_SERVER_TICK listener visits each listed
 * player on every tick and reads the enchantment level. tick then builds a search box whose
 * horizontal reach comes from getRadius and scans the entities inside it.
 */
package ixretor.customenchants.armor.leggings;

import java.util.List;

import net.fabricmc.fabric.api.event.lifecycle.v1.ServerTickEvents;
import net.minecraft.class_1304;
import net.minecraft.class_1309;
import net.minecraft.class_1799;
import net.minecraft.class_1886;
import net.minecraft.class_1887;
import net.minecraft.class_1890;
import net.minecraft.class_1937;
import net.minecraft.class_238;
import net.minecraft.class_3222;

import ixretor.customenchants.register.ModEnchantments;

public class InfernoEnchantment extends class_1887 {

    public InfernoEnchantment() {
        super(class_1887.class_1888.field_9088, class_1886.field_9076, new class_1304[] { class_1304.field_6172 });
    }

    @Override
    public int method_8182(int level) {
        // Levels 1, 2 and 3 give 15, 25 and 35.
        return 15 + (level - 1) * 10;
    }

    @Override
    public int method_20742(int level) {
        return super.method_8182(level) + 30;
    }

    @Override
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
        ServerTickEvents.START_SERVER_TICK.register(server -> {
            for (class_3222 player : server.method_3760().method_14571()) {
                tick(player);
            }
        });
    }

    private static void tick(class_3222 player) {
        class_1799 leggings = player.method_31548().method_7372(1);
        int level = class_1890.method_8225(ModEnchantments.INFERNO, leggings);

        if (level > 0) {
            float radius = getRadius(level);
            class_1937 world = player.method_37908();

            // The box spans radius on each horizontal side but a fixed 1 below and 2 above
            // method_23318(), so only its sideways reach grows. At level 3 it is 5 by 3 by 5.
            class_238 area = new class_238(
                    player.method_23317() - radius, player.method_23318() - 1, player.method_23321() - radius,
                    player.method_23317() + radius, player.method_23318() + 2, player.method_23321() + radius
            );

            List<class_1309> entities = world.method_18467(class_1309.class, area);

            for (class_1309 entity : entities) {
                // The wearer is excluded so it is not hit by its own enchantment, and entities
                // whose method_5805() is false are skipped.
                if (entity != player && entity.method_5805()) {
                    // There is no tick gate, so each entity in the box gets this call again on
                    // every server tick.
                    entity.method_20803(140);
                }
            }
        }
    }

    private static float getRadius(int level) {
        return switch (level) {
            case 1 -> 1.0f;
            case 2 -> 2.0f;
            case 3 -> 2.5f;
            // Levels outside 1 to 3 fall back to the level-1 radius of 1.0.
            default -> 1.0f;
        };
    }
}
