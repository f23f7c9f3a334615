/*
 * Gives a main-hand weapon a chance to drain health on hit. A server-side callback checks each
 * main-hand attack on a living entity. When the held item carries the enchantment and the swing is
 * at least 85% charged, a 35% roll heals the attacker and damages the target by the same amount,
 * with that work handed to the server's executor. Siphon refuses to combine with this enchantment.
 */
package ixretor.customenchants.weapons.swords;

import net.fabricmc.fabric.api.event.player.AttackEntityCallback;
import net.minecraft.class_1268;
import net.minecraft.class_1269;
import net.minecraft.class_1304;
import net.minecraft.class_1309;
import net.minecraft.class_1799;
import net.minecraft.class_1886;
import net.minecraft.class_1887;
import net.minecraft.class_1890;
import net.minecraft.class_5819;

import ixretor.customenchants.register.ModEnchantments;

public class VampireEnchantment extends class_1887 {

    public VampireEnchantment() {
        super(
            class_1887.class_1888.field_9088,
            class_1886.field_9074,
            new class_1304[] {class_1304.field_6173}
        );
    }

    @Override
    public int method_8182(int level) {
        // Minimum power rises by 9 per level, so level 1 needs 15 and level 4 needs 42.
        return 15 + (level - 1) * 9;
    }
    
    @Override
    public int method_20742(int level) {
        return super.method_8182(level) + 50;
    }

    public int method_8183() {
        // With four levels, each proc drains between 0.5 and 2.0.
        return 4;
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

    public static void registerAttackCallback() {
        AttackEntityCallback.EVENT.register((player, world, hand, entity, hitResult) -> {
            if(hand == class_1268.field_5808 && !world.field_9236 && entity instanceof class_1309 target){
                float cooldown = player.method_7261(0f);
                class_1799 weapon = player.method_6047();
                int level = class_1890.method_8225(ModEnchantments.VAMPIRE, weapon);
                // The 0.85 threshold admits swings that are slightly under full charge.
                if(level > 0 && cooldown >= 0.85f) {
                    class_5819 random = world.method_8409();
                    if(random.method_43057() < 0.35f) {
                        // Level 3 gives 1.5 healing and 1.5 damage.
                        float amount = 0.5f * level;
                        // Heal the attacker and deal the same amount as extra magic damage, bypassing hurt cooldown
                        world.method_8503().execute(() -> {
                            target.field_6235 = 0;
                            target.field_6008 = 0;
                            player.method_6025(amount);
                            target.method_5643(world.method_48963().method_48831(), amount);
                        });
                    }
                }
            }
            // Returning this result lets normal attack handling continue.
            return class_1269.field_5811;
        });
    }
}
