/*
 * Clears class_1294.field_5901 from each listed class_3222 whose helmet stack carries
 * ModEnchantments.CLARITY. An END_SERVER_TICK listener visits every player, and tick acts only on
 * calls where method_8510() of the player's world is a multiple of 20.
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

public class ClarityEnchantment extends class_1887 {

    public ClarityEnchantment() {
        super(class_1887.class_1888.field_9090, class_1886.field_9080, new class_1304[] { class_1304.field_6169 });
    }

    public int method_8182(int level) {
        return 15;
    }

    public int method_20742(int level) {
        return 30;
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
        ServerTickEvents.END_SERVER_TICK.register(server -> {
            for (class_3222 player : server.method_3760().method_14571()) {
                tick(player);
            }
        });
    }

    private static void tick(class_3222 player) {
        // Because of this gate, the effect can stay on the wearer for up to 19 calls before it is
        // cleared, and the enchantment lookup is paid only once in twenty calls.
        if (player.method_37908().method_8510() % 20 != 0) return;
        class_1799 helmet = player.method_31548().method_7372(3);
        int level = class_1890.method_8225(ModEnchantments.CLARITY, helmet);

        if (level > 0) {
            if (player.method_6059(class_1294.field_5901)) {
                player.method_6016(class_1294.field_5901);
            }
        }
    }
}
