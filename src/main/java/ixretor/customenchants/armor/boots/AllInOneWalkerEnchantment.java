/*
 * Boot enchantment (levels 1 to 3) that, once registerTickCallback has been called, checks every
 * online player's boots at the end of each server tick. For each wearer it keeps a status effect
 * active and replaces two kinds of blocks in a disc one layer below the feet. It does the same
 * lava replacement as LavaWalkerEnchantment plus a second replacement, and the compatibility check
 * keeps the two off the same item.
 */
package ixretor.customenchants.armor.boots;

import net.fabricmc.fabric.api.event.lifecycle.v1.ServerTickEvents;
import net.minecraft.class_1293;
import net.minecraft.class_1294;
import net.minecraft.class_1304;
import net.minecraft.class_1799;
import net.minecraft.class_1886;
import net.minecraft.class_1887;
import net.minecraft.class_1890;
import net.minecraft.class_1894;
import net.minecraft.class_1937;
import net.minecraft.class_2246;
import net.minecraft.class_2338;
import net.minecraft.class_2680;
import net.minecraft.class_3222;

import ixretor.customenchants.register.ModEnchantments;

public class AllInOneWalkerEnchantment extends class_1887 {

    public AllInOneWalkerEnchantment() {
        // The slot array holds only class_1304.field_6166, so this enchantment is checked in that
        // one equipment slot.
        super(class_1887.class_1888.field_9091, class_1886.field_9079, new class_1304[]{class_1304.field_6166});
    }

    @Override
    public int method_8183() {
        // Caps the level at 3, which keeps the radius in tick between 2 and 4.
        return 3;
    }

    @Override
    public boolean method_8193() { return true;}

    @Override
    public boolean method_25949() {
        return false;
    }

    @Override
    public boolean method_25950() {
        return false;
    }

    // Incompatible with class_1894 enchantments and Lava Walker
    @Override
    public boolean method_8180(class_1887 other) {
        // Rejects every class_1894 and LavaWalkerEnchantment; any other enchantment is left to the
        // superclass rule.
        return !(other instanceof class_1894) &&
                !(other instanceof LavaWalkerEnchantment) &&
                super.method_8180(other);
    }

    /**
     * Adds a new listener on each call, so calling this twice would run tick twice per server
     * tick.
     */
    public static void registerTickCallback() {
        ServerTickEvents.END_SERVER_TICK.register(server -> {
            for (class_3222 player : server.method_3760().method_14571()) {
                tick(player);
            }
        });
    }

    private static void tick(class_3222 player) {
        class_1937 world = player.method_37908();
        // Reads armor slot 0 as the boots; the level is 0 when the enchantment is absent, which
        // skips all of the work below.
        class_1799 boots = player.method_31548().method_7372(0);
        int level = class_1890.method_8225(ModEnchantments.ALL_IN_ONE_WALKER, boots);

        // Players for whom method_7325 is true get neither the effect nor the block changes.
        if (level > 0 && !player.method_7325()) {
            class_2338 playerPos = player.method_24515();
            int radius = level + 1; // Scales 2/3/4 based on level

            // The 100-tick effect at amplifier 0 is reapplied every tick, so it never runs out
            // while the boots are worn; the flags are ambient off, particles off, icon on.
            player.method_6092(new class_1293(
                    class_1294.field_5918,
                    100,
                    0,
                    false,
                    false,
                    true
            ));

            // Walks a cube of side 2r+1, which at level 3 (r = 4) is 729 positions, although only
            // the 81 on the layer below can pass the filter.
            for (class_2338 pos : class_2338.method_25996(playerPos, radius, radius, radius)) {
                // Only blocks within the radius on the layer just below the player's feet
                if (pos.method_10262(playerPos) <= radius * radius && pos.method_10264() == playerPos.method_10264() - 1) {
                    class_2680 state = world.method_8320(pos);

                    // Turn lava below the player solid
                    if (state.method_26204() == class_2246.field_10164) {
                        // Only blocks that exactly match field_10164 are replaced; all other
                        // states are left alone.
                        world.method_8501(pos, class_2246.field_10092.method_9564());
                    }
                    // Freeze water below the player
                    else if (state.method_26204() == class_2246.field_10382) {
                        // Reached only when the first match failed, so each position changes at
                        // most once per tick.
                        world.method_8501(pos, class_2246.field_10110.method_9564());
                    }
                }
            }
        }
    }
}
