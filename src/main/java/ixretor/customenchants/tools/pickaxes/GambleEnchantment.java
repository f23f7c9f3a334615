/*
 * After a class_1810 breaks a block on the server, rolls a chance that rewrites listed ores in the
 * 5x5x5 cube around it. On success, every block found in oreUpgrades moves one step up its chain,
 * and the item gets a 24000 cooldown through method_7357. Otherwise every listed block becomes
 * field_10418. While that cooldown is active the callback returns early, so neither outcome
 * happens.
 */
package ixretor.customenchants.tools.pickaxes;

import java.util.HashMap;
import java.util.Map;
import java.util.Random;

import net.fabricmc.fabric.api.event.player.PlayerBlockBreakEvents;
import net.minecraft.class_1304;
import net.minecraft.class_1799;
import net.minecraft.class_1810;
import net.minecraft.class_1886;
import net.minecraft.class_1887;
import net.minecraft.class_1890;
import net.minecraft.class_2246;
import net.minecraft.class_2248;
import net.minecraft.class_2338;

import ixretor.customenchants.register.ModEnchantments;

public class GambleEnchantment extends class_1887 {

    private static final Random random = new Random();
    /**
     * Each key maps to the next block of its chain. Both chains end at field_22109, which is not a
     * key, so blocks of that type are never rewritten by either branch.
     */
    private static final Map<class_2248, class_2248> oreUpgrades = new HashMap<>();

    static {
        // Coal Ore --> Iron Ore
        oreUpgrades.put(class_2246.field_10418, class_2246.field_10212);
        oreUpgrades.put(class_2246.field_29219, class_2246.field_29027);

        // Iron Ore --> Gold Ore
        oreUpgrades.put(class_2246.field_10212, class_2246.field_10571);
        oreUpgrades.put(class_2246.field_29027, class_2246.field_29026);

        oreUpgrades.put(class_2246.field_10571, class_2246.field_10090);
        oreUpgrades.put(class_2246.field_29026, class_2246.field_29028);

        oreUpgrades.put(class_2246.field_10090, class_2246.field_10013);
        oreUpgrades.put(class_2246.field_29028, class_2246.field_29220);

        oreUpgrades.put(class_2246.field_10013, class_2246.field_10442);
        oreUpgrades.put(class_2246.field_29220, class_2246.field_29029);

        oreUpgrades.put(class_2246.field_10442, class_2246.field_22109);
        oreUpgrades.put(class_2246.field_29029, class_2246.field_22109);
    }

    public GambleEnchantment() {
        super(class_1887.class_1888.field_9091, class_1886.field_9069, new class_1304[]{class_1304.field_6173});
    }

    @Override public int method_8183() { return 1; }

    @Override public int method_8182(int level) { return 30; }

    @Override public int method_20742(int level) { return 60; }

    @Override public boolean method_8193() { return false; }

    @Override public boolean method_25949() { return true; }

    @Override public boolean method_25950() { return true; }

    @Override
    public boolean method_8192(class_1799 stack) {
        return stack.method_7909() instanceof class_1810;
    }

    public static void registerBlockBreakCallback() {
        PlayerBlockBreakEvents.AFTER.register((world, player, pos, state, blockEntity) -> {
            if (world.field_9236) return;

            class_1799 tool = player.method_6047();
            int level = class_1890.method_8225(ModEnchantments.GAMBLE, tool);

            if (level <= 0 || !(tool.method_7909() instanceof class_1810)) return;

            // While method_7904 reports the item, the callback returns before rolling, so neither
            // the upgrade nor the downgrade runs.
            if (player.method_7357().method_7904(tool.method_7909())) return;

            // %25 şans
            if (random.nextFloat() < 0.25f) {
                // The cooldown is set only on success, so after the other 75% of rolls the next
                // break rolls again.
                player.method_7357().method_7906(tool.method_7909(), 24000);

                // 5x5x5
                for (int x = -2; x <= 2; x++) {
                    for (int y = -2; y <= 2; y++) {
                        for (int z = -2; z <= 2; z++) {
                            class_2338 checkPos = pos.method_10069(x, y, z);
                            class_2248 currentBlock = world.method_8320(checkPos).method_26204();

                            // Each position is read and written once per call, so a block climbs
                            // only one step per success: field_10418 becomes field_10212, not
                            // field_10571.
                            if (oreUpgrades.containsKey(currentBlock)) {
                                class_2248 upgradedBlock = oreUpgrades.get(currentBlock);
                                world.method_8501(checkPos, upgradedBlock.method_9564());
                            }
                        }
                    }
                }
            } else {
                for (int x = -2; x <= 2; x++) {
                    for (int y = -2; y <= 2; y++) {
                        for (int z = -2; z <= 2; z++) {
                            class_2338 checkPos = pos.method_10069(x, y, z);
                            class_2248 currentBlock = world.method_8320(checkPos).method_26204();

                            if (oreUpgrades.containsKey(currentBlock)) {
                                // Every key found is replaced with field_10418, including
                                // field_10418 itself and field_29219.
                                world.method_8501(checkPos, class_2246.field_10418.method_9564());
                            }
                        }
                    }
                }
            }
        });
    }
}
