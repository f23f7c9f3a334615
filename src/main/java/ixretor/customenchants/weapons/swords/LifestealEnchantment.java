/*
 * An enchantment whose attack hook heals the attacking player on a charged hit.
 * registerAttackCallback must be called once; a main-hand, server-side hit on a living entity with
 * cooldown at least 0.8 heals 0.75 per level. If the same weapon also has ModEnchantments.SIPHON,
 * the rate drops to 0.25 per level. The heal is applied through method_6025 directly inside the
 * callback, before it returns field_5811.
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

import ixretor.customenchants.register.ModEnchantments;

public class LifestealEnchantment extends class_1887 {

    public LifestealEnchantment() {
        super(class_1887.class_1888.field_9091, class_1886.field_9074, new class_1304[]{class_1304.field_6173});
    }

    @Override
    public int method_8182(int level) {
        return 15 + (level - 1) * 9;
    }

    @Override
    public int method_20742(int level) {
        // Max power is the base-class method_8182 plus 50.
        return super.method_8182(level) + 50;
    }

    @Override
    public int method_8183() {
        return 3; // 3 max levels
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

        
            if (hand == class_1268.field_5808 && !world.field_9236 && entity instanceof class_1309) {
                
                float cooldown = player.method_7261(0.0f);

                // Below 0.8, for instance a hasty swing at 0.3, no healing happens at all; there
                // is no partial heal.
                if (cooldown >= 0.8f) {

                    class_1799 weapon = player.method_6047();
                    int level = class_1890.method_8225(ModEnchantments.LIFESTEAL, weapon);
                    
                    // Level 3 heals 2.25 alone and 0.75 with Siphon; level 1 heals 0.75 or 0.25.
                    if (level > 0) {
                        // Heals 0.75 health per level per hit
                        float healAmount = 0.75f * level;

                        // Siphon's level only switches the rate; its own value plays no part in
                        // the amount.
                        int siphonLevel = class_1890.method_8225(ModEnchantments.SIPHON, weapon);
                        if (siphonLevel > 0) {
                            // Reduced to 0.25 health per level when combined with Siphon
                            healAmount = 0.25f * level;
                        }
                        player.method_6025(healAmount); 
                    }
                }
            }
            // Return PASS to allow the vanilla attack logic (damage) to proceed
            return class_1269.field_5811;
        });
    }
}
