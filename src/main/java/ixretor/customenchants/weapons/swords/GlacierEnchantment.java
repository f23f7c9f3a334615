/*
 * An enchantment whose attack hook slows living targets and now and then encases them in ice.
 * registerAttackCallback must be called once; a main-hand, server-side hit with cooldown at least
 * 0.8 always adds a 40-tick slowness at amplifier 0. A 5% roll then hands a task to the server
 * executor, which fills air around the target's block position and adds a 200-tick slowness at
 * amplifier 2. The level only gates the hook; neither the chance nor any duration depends on it.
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
import net.minecraft.class_2246;
import net.minecraft.class_2338;
import net.minecraft.class_5819;

import ixretor.customenchants.register.ModEnchantments;

public class GlacierEnchantment extends class_1887 {

    public GlacierEnchantment() {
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
        return 2; // Cap it at two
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
                float cooldown = player.method_7261(0.0f); // Vanilla cooldown check
                class_1799 weapon = player.method_6047();
                int level = class_1890.method_8225(ModEnchantments.GLACIER, weapon);
                if (level > 0 && cooldown >= 0.8F) {
                    // Always apply a small slowness to the primary target for 2s (minimum impact)
                    target.method_6092(new class_1293(class_1294.field_5909, 40, 0));
                    class_5819 random = world.method_8409();
                    // Small chance to encase the target in ice
                    float procChance = 0.05f;
                    // A flat 5% at both levels.
                    if (random.method_43057() < procChance) {
                        world.method_8503().execute(() -> {
                            // The position is read inside the task, so it is wherever the target
                            // stands when the task runs.
                            class_2338 centerPos = target.method_24515();
                            // Freeze a small 3x3x3 area around the target
                            for (int x = -1; x <= 1; x++) {
                                // y runs from 0 to 2, so the 3x3x3 block starts at the target's
                                // own level and rises two above it instead of centering on it
                                // vertically.
                                for (int y = 0; y <= 2; y++) {
                                    for (int z = -1; z <= 1; z++) {
                                        class_2338 icePos = centerPos.method_10069(x, y, z);
                                        // Only air cells are filled, so blocks already there are
                                        // never replaced; around a target with no air nearby,
                                        // nothing is placed, but the slowness still applies.
                                        if (world.method_8320(icePos).method_26215()) {
                                            world.method_8501(icePos, class_2246.field_10295.method_9564());
                                        }
                                    }
                                }
                            }
                            // Apply a stronger slowness to the target for 10s
                            target.method_6092(new class_1293(class_1294.field_5909, 200, 2));
                        });
                    }
                }
            }
            return class_1269.field_5811;
        });
    }
}
