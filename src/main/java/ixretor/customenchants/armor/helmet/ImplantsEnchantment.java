/*
 * Feeds each listed class_3222 whose helmet stack carries ModEnchantments.IMPLANTS by calling
 * method_7585 on its method_7344() result. This happens once every 20 values of its world's
 * method_8510(), with an amount that grows with the enchantment level.
 */
package ixretor.customenchants.armor.helmet;

import net.fabricmc.fabric.api.event.lifecycle.v1.ServerTickEvents;
import net.minecraft.class_1304;
import net.minecraft.class_1799;
import net.minecraft.class_1886;
import net.minecraft.class_1887;
import net.minecraft.class_1890;
import net.minecraft.class_3222;

import ixretor.customenchants.register.ModEnchantments;

public class ImplantsEnchantment extends class_1887 {

    public ImplantsEnchantment() {
        super(class_1887.class_1888.field_9088, class_1886.field_9080, new class_1304[] { class_1304.field_6169 });
    }

    @Override
    public int method_8182(int level) {
        // Levels 1, 2 and 3 give 15, 30 and 45.
        return 15 + (level - 1) * 15;
    }

    @Override
    public int method_20742(int level) {
        return super.method_8182(level) + 20;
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
        ServerTickEvents.END_SERVER_TICK.register(server -> {
            for (class_3222 player : server.method_3760().method_14571()) {
                tick(player);
            }
        });
    }

    private static void tick(class_3222 player) {
        if (player.method_37908().method_8510() % 20 != 0) return;

        class_1799 helmet = player.method_31548().method_7372(3);
        int level = class_1890.method_8225(ModEnchantments.IMPLANTS, helmet);

        if (level > 0) {
            // The int cast truncates the float: level 1 turns 1.5 into 1, level 2 gives 3, and
            // level 3 turns 4.5 into 4. The second argument is always 0.1f.
            float hungerAmount = (1.5f * level);
            player.method_7344().method_7585((int) hungerAmount, 0.1f);
        }
    }
}
