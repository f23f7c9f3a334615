/*
 * Gives a player holding a class_1810 with ENERGIZING a class_1294.field_5917 effect. The effect
 * is rebuilt and reapplied on every server tick while that holds, with its strength set by the
 * enchantment level.
 */
package ixretor.customenchants.tools.pickaxes;

import net.fabricmc.fabric.api.event.lifecycle.v1.ServerTickEvents;
import net.minecraft.class_1293;
import net.minecraft.class_1294;
import net.minecraft.class_1304;
import net.minecraft.class_1799;
import net.minecraft.class_1810;
import net.minecraft.class_1886;
import net.minecraft.class_1887;
import net.minecraft.class_1890;
import net.minecraft.class_3222;

import ixretor.customenchants.register.ModEnchantments;

public class EnergizingEnchantment extends class_1887 {

    public EnergizingEnchantment() {
        super(class_1887.class_1888.field_9091, class_1886.field_9069, new class_1304[]{class_1304.field_6173});
    }

    @Override public int method_8183() { return 2; } // 1=Haste I, 2=Haste II

    @Override
    public int method_8182(int level) {
        return 15;
    }

    @Override
    public int method_20742(int level) {
        return 50;
    }

    @Override
    public boolean method_8193() { return true; }

    @Override
    public boolean method_25949() { return false; }

    @Override
    public boolean method_25950() { return false; }

    @Override
    public boolean method_8192(class_1799 stack) {
        // Accepts a stack only when its item is a class_1810.
        return stack.method_7909() instanceof class_1810;
    }

    public static void registerTickCallback() {
        ServerTickEvents.START_SERVER_TICK.register(server -> {
            for (class_3222 player : server.method_3760().method_14571()) {
                class_1799 tool = player.method_6047();
                int level = class_1890.method_8225(ModEnchantments.ENERGIZING, tool);

                // Sadece pickaxe tutuyorsa ve enchantment varsa
                if (level > 0 && tool.method_7909() instanceof class_1810) {
                    // The amplifier is level - 1, so level 1 gives 0 and level 2 gives 1. The
                    // other arguments are the fixed 100, true, false and true.
                    class_1293 hasteEffect = new class_1293(
                        class_1294.field_5917,
                        100,
                        level - 1,
                        true,
                        false,
                        true
                    );
                    player.method_6092(hasteEffect);
                }
            }
        });
    }
}
