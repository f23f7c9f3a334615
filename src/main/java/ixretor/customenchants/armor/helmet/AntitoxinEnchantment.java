/*
 * Strips class_1294.field_5899 and class_1294.field_5920 from each listed class_3222 whose helmet
 * stack carries ModEnchantments.ANTITOXIN. The check runs on every server tick through a
 * START_SERVER_TICK listener, with no tick gate. method_8182 and method_20742 return fixed values
 * of 15 and 50 whatever the level.
 */
package ixretor.customenchants.armor.helmet;

import net.fabricmc.fabric.api.event.lifecycle.v1.ServerTickEvents;
import net.minecraft.class_1294;
import net.minecraft.class_1304;
import net.minecraft.class_1799;
import net.minecraft.class_1886;
import net.minecraft.class_1887;
import net.minecraft.class_1890;
import net.minecraft.class_3222;

import ixretor.customenchants.register.ModEnchantments;

public class AntitoxinEnchantment extends class_1887 {

    public AntitoxinEnchantment() {
        super(class_1887.class_1888.field_9088, class_1886.field_9080, new class_1304[] { class_1304.field_6169 });
    }

    public int method_8182(int level) {
        return 15;
    }

    public int method_20742(int level) {
        return 50;
    }

    public int method_8183() {
        return 1;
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
        class_1799 helmet = player.method_31548().method_7372(3);
        int level = class_1890.method_8225(ModEnchantments.ANTITOXIN, helmet);

        if (level > 0) {
            // The check passes if either effect is present, and then both are removed together.
            // With neither present, no removal call is made.
            if (player.method_6059(class_1294.field_5899) ||
                player.method_6059(class_1294.field_5920)) {
                player.method_6016(class_1294.field_5899);
                player.method_6016(class_1294.field_5920);
            }
        }
    }
}
