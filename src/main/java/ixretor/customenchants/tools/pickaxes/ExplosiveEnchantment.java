/*
 * Sets off an explosion where a block was just broken on the server. This happens when the held
 * stack has EXPLOSIVE and is a class_1766 whose method_7856 accepts the broken block's state.
 * Explosion power grows with the enchantment level.
 */
package ixretor.customenchants.tools.pickaxes;

import net.fabricmc.fabric.api.event.player.PlayerBlockBreakEvents;
import net.minecraft.class_1304;
import net.minecraft.class_1766;
import net.minecraft.class_1799;
import net.minecraft.class_1886;
import net.minecraft.class_1887;
import net.minecraft.class_1890;
import net.minecraft.class_1937;
import net.minecraft.class_2680;

import ixretor.customenchants.register.ModEnchantments;

public class ExplosiveEnchantment extends class_1887 {

    public ExplosiveEnchantment() {
        super(class_1887.class_1888.field_9091, class_1886.field_9069, new class_1304[]{class_1304.field_6173});
    }

    @Override public int method_8183() { return 2; }

    @Override
    public int method_8182(int level) {
        return 25;
    }

    @Override
    public int method_20742(int level) {
        return 30;
    }

    @Override
    public boolean method_8193() { return false; }

    @Override
    public boolean method_25949() { return true; }

    @Override
    public boolean method_25950() { return true; }

    public static void registerBlockBreakCallback() {
        PlayerBlockBreakEvents.AFTER.register((world, player, pos, state, blockEntity) -> {
            if (!world.field_9236) {
                class_1799 tool = player.method_6047();
                int level = class_1890.method_8225(ModEnchantments.EXPLOSIVE, tool);

                if (level > 0 && isSuitableTool(state, tool)) {
                    // Level 1 gives 2.5 and level 2 gives 5.0.
                    float power = level * 2.5f;
                    
                    // The player is passed as the source entity, the block position's integer
                    // coordinates as the center, and field_40890 as the mode.
                    world.method_8437(
                        player,
                        pos.method_10263(), pos.method_10264(), pos.method_10260(),
                        power,
                        class_1937.class_7867.field_40890
                    );
                }
            }
        });
    }

    private static boolean isSuitableTool(class_2680 state, class_1799 stack) {
        // Returns false for any item that is not a class_1766. The state is the one the event
        // reports for the broken block.
        return stack.method_7909() instanceof class_1766 tool && tool.method_7856(state);

    }
}
