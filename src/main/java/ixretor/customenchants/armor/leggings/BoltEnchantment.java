/*
 * Keeps class_1294.field_5904 on each listed class_3222 whose leggings stack carries
 * ModEnchantments.BOLT. It applies the effect again through method_6092 on every END_SERVER_TICK
 * call, with no tick gate.
 */
package ixretor.customenchants.armor.leggings;

import net.fabricmc.fabric.api.event.lifecycle.v1.ServerTickEvents;
import net.minecraft.class_1293;
import net.minecraft.class_1294;
import net.minecraft.class_1304;
import net.minecraft.class_1799;
import net.minecraft.class_1886;
import net.minecraft.class_1887;
import net.minecraft.class_1890;
import net.minecraft.class_3222;

import ixretor.customenchants.register.ModEnchantments;

public class BoltEnchantment extends class_1887 {

    public BoltEnchantment() {
        super(class_1887.class_1888.field_9091, class_1886.field_9076, new class_1304[] { class_1304.field_6172 });
    }

    @Override
    public int method_8182(int level) {
        // Levels 1 and 2, the only ones method_8183 allows, give 15 and 30.
        return 15 + (level - 1) * 15;
    }

    @Override
    public int method_20742(int level) {
        return super.method_8182(level) + 20;
    }

    @Override
    public int method_8183() {
        return 2;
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
        class_1799 leggings = player.method_31548().method_7372(1);
        int level = class_1890.method_8225(ModEnchantments.BOLT, leggings);

        if (level > 0) {
            // The class_1293 gets 100 and level - 1, so level 1 passes 0 and level 2 passes 1,
            // with fixed false, false, true flags. Running every tick renews it while the
            // enchanted leggings are worn and stops renewing it once they are not.
            player.method_6092(new class_1293(class_1294.field_5904, 100, level - 1, false, false, true));
        }
    }
}
