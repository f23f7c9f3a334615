/*
 * An enchantment whose attack hook can, on a nearly full swing, re-roll every status effect on the
 * attacking player. registerAttackCallback must be called once to hook the attack event; on a hit
 * with cooldown at least 0.9 and a 15% roll, it hands amplifyAllEffects to the server executor.
 * amplifyAllEffects gives each effect one coin flip that raises or lowers both its level and its
 * duration, collects the new instances, then swaps them in. The same world random drives the 15%
 * roll and every per-effect flip.
 */
package ixretor.customenchants.weapons.swords;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import net.fabricmc.fabric.api.event.player.AttackEntityCallback;
import net.minecraft.class_1268;
import net.minecraft.class_1269;
import net.minecraft.class_1291;
import net.minecraft.class_1293;
import net.minecraft.class_1304;
import net.minecraft.class_1309;
import net.minecraft.class_1799;
import net.minecraft.class_1886;
import net.minecraft.class_1887;
import net.minecraft.class_1890;
import net.minecraft.class_5819;

import ixretor.customenchants.register.ModEnchantments;

public class AmplifierEnchantment extends class_1887 {

    public AmplifierEnchantment() {
        super(class_1887.class_1888.field_9091, class_1886.field_9074, new class_1304[]{class_1304.field_6173});
    }

    @Override
    public int method_8182(int level) {
        return 20 + (level - 1) * 10; 
    }

    @Override
    public int method_20742(int level) {
        // Max power uses the base-class method_8182, not the 20 + 10-per-level override above,
        // plus 60.
        return super.method_8182(level) + 60;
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

    public static void registerAttackCallback() {
        AttackEntityCallback.EVENT.register((player, world, hand, entity, hitResult) -> {

            // Main hand only, server side only, living targets only; every path returns
            // field_5811, so the attack itself carries on.
            if (hand == class_1268.field_5808 && !world.field_9236 && entity instanceof class_1309 target) {
                float cooldown = player.method_7261(0.0f); // Vanilla cooldown check
                class_1799 weapon = player.method_6047();
                int level = class_1890.method_8225(ModEnchantments.AMPLIFIER, weapon);

                // Apply effects only on meaningful hits (near-full cooldown)
                if (level > 0 && cooldown >= 0.9F) {
                    class_5819 random = world.method_8409();
                    if (random.method_43057() < 0.15f) { // 15% chance to amplify all
                        world.method_8503().execute(() -> {
                            // The player, not the struck target, is passed in, so it is the
                            // attacker's own effects that change.
                            amplifyAllEffects(player, level, random);
                        });
                    }
                }
            }
            return class_1269.field_5811;
        });
    }

    private static void amplifyAllEffects(class_1309 entity, int enchantLevel, class_5819 random) {

        Map<class_1291, class_1293> activeEffects = entity.method_6088();
        if (activeEffects.isEmpty()) return;

        // New instances are gathered first and applied after the loop, because removing and adding
        // effects while iterating the live map from method_6088 would change it under the
        // iterator.
        List<class_1293> newEffects = new ArrayList<>();

        for (Map.Entry<class_1291, class_1293> entry : activeEffects.entrySet()) {
            class_1291 effect = entry.getKey();
            class_1293 currentInstance = entry.getValue();

            if (currentInstance != null) {
                // Roll for amplify (50%) or weaken (50%) for this effect
                boolean success = random.method_43056(); 
                
                int currentAmplifier = currentInstance.method_5578();
                int currentDuration = currentInstance.method_5584();

                // Worked example at enchantment level 2: on success a 300-tick effect becomes
                // min(500, 12000) = 500, and one already above 12000 keeps its length; on failure
                // it becomes max(200, 100) = 200, a 130-tick one floors at 100, and an 80-tick one
                // stays at max(-20, 80) = 80.
                int newAmplifier = currentAmplifier;
                int newDuration = currentDuration;

                // Any effect whose method_5567 string contains "resistance" keeps its amplifier,
                // but it still takes the duration change below, driven by the same roll.
                if(effect.method_5567().contains("resistance")) {
                    newAmplifier = currentAmplifier;
                }
                else if (success) {
                    // Amplifier: +1 level (Cap at level 5)
                    if (currentAmplifier < 4) {
                        newAmplifier++;
                    }
                } else {
                    // Amplifier FAILURE: -1 level 
                    if (currentAmplifier > 0) {
                        newAmplifier--;
                    }
                }

                // --- Duration Logic ---
                if (success) {
                    // Duration SUCCESS: +5 seconds (100 ticks) per level of enchantment
                    newDuration = Math.max(currentDuration, Math.min(currentDuration + (100 * enchantLevel), 600 * 20));
                } else {
                    // Duration FAILURE: -2.5 seconds (50 ticks) per level of enchantment
                    newDuration = Math.max(currentDuration - (50 * enchantLevel), Math.min(currentDuration, 5 * 20));
                }

                // Create the final, amplified/weakened instance
                class_1293 newInstance = new class_1293(
                    effect, newDuration, newAmplifier, 
                    currentInstance.method_5591(),
                    currentInstance.method_5581(), 
                    currentInstance.method_5592()
                );
                newEffects.add(newInstance);
            }
        }

        // Replace each old effect with its new instance
        for (class_1293 newInstance : newEffects) {
            // Removing first makes the new instance replace the old one outright, so a lowered
            // amplifier or a shorter duration takes effect instead of being combined with the
            // existing effect.
            entity.method_6016(newInstance.method_5579());
            entity.method_6092(newInstance);
        }
    }
}
