/*
 * An enchantment whose attack hook can outright kill a weakened living target.
 * registerAttackCallback must be called once; on a main-hand, server-side hit with cooldown at
 * least 0.8 and a nonzero level, canExecute checks the target's method_6032 against 6.0 and then
 * rolls a level-scaled chance from getExecutionChance. A success calls method_5768 on the target
 * straight away inside the callback, not through the server executor. Its method_8180 rejects
 * Lifesteal, Sharper and Vampire without consulting the base class.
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
import ixretor.customenchants.weapons.swordandaxes.SharperEnchantment;

public class ExecutionEnchantment extends class_1887 {

    public ExecutionEnchantment() {
        super(class_1887.class_1888.field_9091, class_1886.field_9074, new class_1304[]{class_1304.field_6173});
    }

    @Override
    public int method_8182(int level) {
        return 20 + (level - 1) * 10;
    }

    @Override
    public int method_20742(int level) {
        // Level 3 needs 40 and allows up to 90.
        return this.method_8182(level) + 50;
    }

    @Override
    public int method_8183() {
        return 3;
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

    // Exclusivity check (conflicts with Lifesteal, Sharper and Vampire)
    @Override
    public boolean method_8180(class_1887 other) {
        return !(other instanceof LifestealEnchantment) && 
               !(other instanceof SharperEnchantment) &&
               !(other instanceof VampireEnchantment); 
    }


    public static void registerAttackCallback() {

        AttackEntityCallback.EVENT.register((player, world, hand, entity, hitResult) -> {
            
            if (hand == class_1268.field_5808 && !world.field_9236 && entity instanceof class_1309 target) {
                
                float cooldown = player.method_7261(0.0f);

                // Execution only triggers on a near-full charge
                if (cooldown >= 0.8f) { 
                    
                    class_1799 weapon = player.method_6047();
                    int level = class_1890.method_8225(ModEnchantments.EXECUTION, weapon);
                    
                    // Attempt execution
                    if (level > 0 && canExecute(target, level, world.field_9229)) {
                        
                        // Execution successful: Instantly kill the entity (Server-side)
                        target.method_5768(); 
                    }
                }
            }
            return class_1269.field_5811;
        });
    }

    // Logic to determine if execution occurs
    private static boolean canExecute(class_1309 target, int level, class_5819 random) {
        // Execution KILL THRESHOLD
        if (target.method_6032() > 6.0f) return false;
        // KILL CHANCE Scales with enchantment level
        float chance = getExecutionChance(level);

        // The comparison is strict, so at level 2 only a roll below 0.07 kills.
        return random.method_43057() < chance;
    }

    private static float getExecutionChance(int level) {
        return switch (level) {
            case 1 -> 0.05f; // 5% chance of instant kill
            case 2 -> 0.07f; // 7% chance
            case 3 -> 0.10f; // 10% chance
            // Levels outside 1 to 3, such as one set above method_8183's cap, fall back to the
            // level-1 chance of 0.05.
            default -> 0.05f;
        };
    }
}
