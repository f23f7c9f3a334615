/*
 * Gives class_1294.field_5919 to anyone who attacks a wearer of ModEnchantments.SHADOW, limited by
 * a per-wearer cooldown. The attack callback applies the effect and sets the wearer's entry in
 * cooldowns to 900. A START_SERVER_TICK listener then lowers each listed player's entry by one per
 * tick until it reaches 0, after which the next attack can trigger again. The map holds its player
 * keys weakly.
 */
package ixretor.customenchants.armor.helmet;

import java.util.WeakHashMap;

import net.fabricmc.fabric.api.event.lifecycle.v1.ServerTickEvents;
import net.fabricmc.fabric.api.event.player.AttackEntityCallback;
import net.minecraft.class_1269;
import net.minecraft.class_1293;
import net.minecraft.class_1294;
import net.minecraft.class_1304;
import net.minecraft.class_1799;
import net.minecraft.class_1886;
import net.minecraft.class_1887;
import net.minecraft.class_1890;
import net.minecraft.class_3222;

import ixretor.customenchants.register.ModEnchantments;

public class ShadowEnchantment extends class_1887 {
    // remaining cooldown ticks per wearer
    private static final WeakHashMap<class_3222, Integer> cooldowns = new WeakHashMap<>();

    public ShadowEnchantment() {
        super(class_1887.class_1888.field_9091, class_1886.field_9080, new class_1304[] { class_1304.field_6169 });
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

    public static void registerAttackCallback() {
        AttackEntityCallback.EVENT.register((player, world, hand, entity, hitResult) -> {
            // Runs only where world.field_9236 is false and the hit entity is a class_3222; the
            // helmet is read from the target, not the attacker.
            if (!world.field_9236 && entity instanceof class_3222 target) {
                class_1799 helmet = target.method_6118(class_1304.field_6169);
                int level = class_1890.method_8225(ModEnchantments.SHADOW, helmet);
                if (level > 0) {
                    Integer cooldown = cooldowns.get(target);
                    if (cooldown == null || cooldown <= 0) {
                        player.method_6092(new class_1293(class_1294.field_5919, 200, 0));
                        // The cooldown is keyed by the wearer, so once it triggers, no attacker
                        // gets the effect from that wearer until 900 decrements have passed.
                        cooldowns.put(target, 900);
                    }
                }
            }
            // Every path returns the same field_5811 value, whether or not the effect was applied.
            return class_1269.field_5811;
        });
    }

    public static void registerTickCallback() {
        ServerTickEvents.START_SERVER_TICK.register(server -> {
            for (class_3222 player : server.method_3760().method_14571()) {
                Integer cooldown = cooldowns.get(player);
                if (cooldown != null && cooldown > 0) {
                    cooldowns.put(player, cooldown - 1);
                }
            }
        });
    }
}
