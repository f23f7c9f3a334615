/*
 * An enchantment whose attack hook poisons living targets on a charged hit. registerAttackCallback
 * must be called once; a main-hand, server-side hit with cooldown at least 0.7 and a nonzero level
 * hands a task to the server executor. That task zeroes the target's field_6235 and field_6008 and
 * then adds a poison instance built from the level. Every path returns field_5811, so the attack
 * still goes through.
 */
package ixretor.customenchants.weapons.swords;

import net.fabricmc.fabric.api.event.player.AttackEntityCallback;
import net.minecraft.class_1268;
import net.minecraft.class_1269;
import net.minecraft.class_1293;
import net.minecraft.class_1294;
import net.minecraft.class_1304;
import net.minecraft.class_1309;
import net.minecraft.class_1799;
import net.minecraft.class_1886;
import net.minecraft.class_1887;
import net.minecraft.class_1890;

import ixretor.customenchants.register.ModEnchantments;

public class PoisonAspectEnchantment extends class_1887 {

    public PoisonAspectEnchantment() {
        super(class_1887.class_1888.field_9088, class_1886.field_9074, new class_1304[]{class_1304.field_6173});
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

    public static void registerAttackCallback() {

        AttackEntityCallback.EVENT.register((player, world, hand, entity, hitResult) -> {

            if (hand == class_1268.field_5808 && !world.field_9236 && entity instanceof class_1309 target) {

                float cooldown = player.method_7261(0.0f);
                if(cooldown >= 0.7f) {

                    class_1799 weapon = player.method_6047();
                    int level = class_1890.method_8225(ModEnchantments.POISON_ASPECT, weapon);

                    // Level 1 gives 30 ticks at amplifier 0, and level 2 (the method_8183 cap)
                    // gives 60 ticks at amplifier 1.
                    if (level > 0) {

                        // 30 ticks (1.5 seconds) of Poison per enchantment level.
                        int duration = 30 * level; 
                        // Amplifier corresponds to enchantment level (0 for I, 1 for II)
                        int amplifier = level - 1; 
                        
                        // duration and amplifier are worked out before the task and captured as
                        // effectively final locals, which the lambda requires.
                        world.method_8503().execute(() -> {
                            target.field_6235 = 0;
                            target.field_6008 = 0;
                            // Apply a new, single instance of Poison
                            target.method_6092(new class_1293(class_1294.field_5899, duration, amplifier));
                        });
                    }
                }
            }
            return class_1269.field_5811;
        });  
    }
}
