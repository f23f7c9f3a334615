/*
 * Chestplate enchantment that, once registerTickCallback has been called, checks every online
 * player's chestplate each server tick. Wearers get a short status effect whose amplifier rises as
 * their health falls, and none above 14 health. A single level exists, so the enchantment level
 * only decides whether the effect applies at all.
 */
package ixretor.customenchants.armor.chestplate;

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

public class BerserkerEnchantment extends class_1887 {

    public BerserkerEnchantment() {
        // Targets only the field_6174 slot.
        super(class_1887.class_1888.field_9091, class_1886.field_9071, new class_1304[]{class_1304.field_6174});
    }

    @Override
    public int method_8182(int level) { return 15 + (level - 1) * 15; }

    @Override
    public int method_20742(int level) { return super.method_8182(level) + 20; }

    @Override
    public int method_8183() {
        return 1;
    }

    @Override
    public boolean method_8193() { return false;}

    @Override
    public boolean method_25949() {
        return true;
    }

    @Override
    public boolean method_25950() {
        return true;
    }

    public static void registerTickCallback() {
        ServerTickEvents.END_SERVER_TICK.register(server -> {
            for (class_3222 player : server.method_3760().method_14571()) {
                applyBerserkerEffect(player);
            }
        });
    }

    private static void applyBerserkerEffect(class_3222 player) {
        // Armor slot index 2 is read as the chestplate.
        class_1799 chestplate = player.method_31548().method_7372(2);
        int level = class_1890.method_8225(ModEnchantments.BERSERKER, chestplate);

        if (level <= 0) return;

        float health = player.method_6032();
        int strengthLevel = getStrengthLevelForHealth(health);

        // A value of -1 means health is above every threshold, so no effect is given.
        if (strengthLevel >= 0) {
            // The 60-tick duration is refreshed every tick, so the effect lapses about 3 seconds
            // after health rises or the chestplate is removed.
            player.method_6092(new class_1293(
                    class_1294.field_5910,
                    60,
                    strengthLevel,
                    false,
                    false,
                    true
            ));
        }
    }

    /**
     * The checks run from lowest to highest threshold, so the first match wins; for example, 7.0
     * fails the first check and passes the second, giving amplifier 1, while 14.5 falls through to
     * -1.
     */
    private static int getStrengthLevelForHealth(float health) {
        if (health <= 6.0f) return 2;      // 3 hearts or less = Strength 3 (index 2)
        if (health <= 8.0f) return 1;      // 4 hearts or less = Strength 2 (index 1)
        if (health <= 14.0f) return 0;     // 7 hearts or less = Strength 1 (index 0)
        return -1;                         // Above 7 hearts = no effect
    }
}
