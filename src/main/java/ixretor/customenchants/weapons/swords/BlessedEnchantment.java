/*
 * An enchantment whose attack hook, on a swing with cooldown at least 0.65 and a 5% roll, cleanses
 * the attacking player. registerAttackCallback must be called once; the triggered task calls
 * removeBadEffects, which strips every effect that isBadEffect matches. At level 2 the task also
 * adds a 60-tick regeneration at amplifier 1. Its method_8180 keeps it off items that carry
 * AmplifierEnchantment.
 */
package ixretor.customenchants.weapons.swords;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Map;

import net.fabricmc.fabric.api.event.player.AttackEntityCallback;
import net.minecraft.class_1268;
import net.minecraft.class_1269;
import net.minecraft.class_1291;
import net.minecraft.class_1293;
import net.minecraft.class_1294;
import net.minecraft.class_1304;
import net.minecraft.class_1309;
import net.minecraft.class_1799;
import net.minecraft.class_1886;
import net.minecraft.class_1887;
import net.minecraft.class_1890;
import net.minecraft.class_5819;

import ixretor.customenchants.register.ModEnchantments;

public class BlessedEnchantment extends class_1887 {

    public BlessedEnchantment() {
        super(class_1887.class_1888.field_9088, class_1886.field_9074, new class_1304[]{class_1304.field_6173});
    }

    @Override
    public int method_8182(int level) {
        return 15 + (level - 1) * 9;
    }

    @Override
    public int method_20742(int level) {
        // Max power is the base-class method_8182 plus 50, not the 15 + 9-per-level formula above.
        return super.method_8182(level) + 50;
    }

    @Override
    public int method_8183() {
        return 2;
    }

    @Override
    public boolean method_8193() {
        return false;
    }

    @Override
    public boolean method_25949() {
        return true;
    }

    @Override
    public boolean method_25950() {
        return true;
    }

    @Override
    public boolean method_8180(class_1887 other) {
        // Prevent coexistence with Amplifier
        return !(other instanceof AmplifierEnchantment) && super.method_8180(other);
    }

    public static void registerAttackCallback() {
        AttackEntityCallback.EVENT.register((player, world, hand, entity, hitResult) -> {
            // Same gate as the other sword hooks: main hand, server side, living target;
            // field_5811 is returned on every path, so the attack proceeds.
            if (hand == class_1268.field_5808 && !world.field_9236 && entity instanceof class_1309 target) {
                float cooldown = player.method_7261(0.0f);
                class_1799 weapon = player.method_6047();
                int level = class_1890.method_8225(ModEnchantments.BLESSED, weapon);
                // The chance is a flat 5% at both levels; the level only decides whether
                // regeneration follows the cleanse.
                if (level > 0 && cooldown >= 0.65F) {
                    class_5819 random = world.method_8409();
                    // 5% chance to trigger a healing burst
                    if (random.method_43057() < 0.05f) {
                        world.method_8503().execute(() -> {
                            // Remove bad effects immediately
                            removeBadEffects(player);
                            // Apply a brief regeneration burst for levels >= 2
                            if (level > 1) {
                                // Regeneration is skipped when the player already has one at
                                // amplifier 1 or higher, so an equal or stronger effect is left
                                // alone; a missing or amplifier-0 one gets the 60-tick,
                                // amplifier-1 instance added.
                                var regenInstance = player.method_6112(class_1294.field_5924);
                                if (regenInstance == null || regenInstance.method_5578() < 1) {
                                    player.method_6092(new class_1293(
                                        class_1294.field_5924, 60, 1));
                                }
                            }
                        });
                    }
                }
            }
            return class_1269.field_5811;
        });
    }

    /**
     * It is the player, not the target, who is cleansed; an entity with no effects gives an empty
     * copy, and nothing is removed.
     */
    private static void removeBadEffects(class_1309 entity) {
        Map<class_1291, class_1293> activeEffects = entity.method_6088();
        // Iterate over a copy, since removing an effect modifies the live map
        Iterator<Map.Entry<class_1291, class_1293>> iterator = new ArrayList<>(activeEffects.entrySet()).iterator();
        while (iterator.hasNext()) {
            Map.Entry<class_1291, class_1293> entry = iterator.next();
            class_1291 effect = entry.getKey();
            if (isBadEffect(effect)) {
                entity.method_6016(effect);
            }
        }
    }

    /**
     * Matches by identity against eleven fixed effect constants; any effect not in this list is
     * left in place.
     */
    private static boolean isBadEffect(class_1291 effect) {
        return effect == class_1294.field_5899 ||
               effect == class_1294.field_5920 ||
               effect == class_1294.field_5909 ||
               effect == class_1294.field_5901 ||
               effect == class_1294.field_5916 ||
               effect == class_1294.field_5919 ||
               effect == class_1294.field_5903 ||
               effect == class_1294.field_5911 ||
               effect == class_1294.field_5902 ||
               effect == class_1294.field_5908 ||
               effect == class_1294.field_16595;
    }
}
