/*
 * Launches the attacker upward when they hit a living target in mid-air while method_5715 is true
 * and the held axe has BURST. The strength depends on attack charge and enchantment level. The new
 * velocity is set on the server and then sent to a class_3222 player's connection as a class_2743.
 */
package ixretor.customenchants.tools.axes;

import net.fabricmc.fabric.api.event.player.AttackEntityCallback;
import net.minecraft.class_1268;
import net.minecraft.class_1269;
import net.minecraft.class_1304;
import net.minecraft.class_1309;
import net.minecraft.class_1743;
import net.minecraft.class_1799;
import net.minecraft.class_1886;
import net.minecraft.class_1887;
import net.minecraft.class_1890;
import net.minecraft.class_2743;
import net.minecraft.class_3222;

import ixretor.customenchants.register.ModEnchantments;

public class BurstEnchantment extends class_1887 {

    public BurstEnchantment() {
        super(class_1887.class_1888.field_9091, class_1886.field_9074, new class_1304[]{class_1304.field_6173});
    }

    @Override public int method_8183() { return 2; }
    @Override public boolean method_8193() { return true; }
    @Override public boolean method_25949() { return false; }
    @Override public boolean method_25950() { return false; }
    @Override
    public boolean method_8192(class_1799 stack) {
        return stack.method_7909() instanceof class_1743;
    }

    public static void registerAttackCallback() {
        AttackEntityCallback.EVENT.register((player, world, hand, entity, hitResult) -> {
            if (hand == class_1268.field_5808 && !world.field_9236 && entity instanceof class_1309) {
                class_1799 weapon = player.method_6047();
                int level = class_1890.method_8225(ModEnchantments.BURST, weapon);

                // All three must hold: the enchantment is present, method_5715 is true and
                // method_24828 is false. An attack with method_24828 true does nothing.
                if (level > 0 && player.method_5715() && !player.method_24828()) {
                    float charge = player.method_7261(0.5f);
                    if (charge > 0.5f) {
                        // For example, charge 1.0 at level 2 gives 2.4, and charge 0.6 at level 1
                        // gives 0.72. A charge at or below 0.5 never reaches this line.
                        float launchPower = charge * 1.2f * level;
                        
                        // Only the middle component is replaced. field_1352 and field_1350 are
                        // copied from the current velocity, so that motion is kept.
                        player.method_18800(
                            player.method_18798().field_1352,
                            launchPower,
                            player.method_18798().field_1350
                        );
                        
                        player.field_6037 = true;
                        
                        // The packet is built after the velocity change, so it carries the new
                        // value. Players that are not a class_3222 get only the server-side
                        // change.
                        if (player instanceof class_3222 serverPlayer) {
                            serverPlayer.field_13987.method_14364(
                                new class_2743(player)
                            );
                        }
                    }
                }
            }
            return class_1269.field_5811;
        });
    }
}
