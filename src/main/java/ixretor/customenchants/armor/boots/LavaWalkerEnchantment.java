/*
 * Boot enchantment (levels 1 to 3) that, once registerTickCallback has been called, checks every
 * online player's boots each server tick. For each wearer it refreshes a status effect and
 * replaces field_10164 blocks with field_10092 in a disc one layer below the feet. Its
 * enchantability window grows with the level, and it refuses any class_1894 enchantment.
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

public class LavaWalkerEnchantment extends class_1887 {

    public LavaWalkerEnchantment() {
        super(class_1887.class_1888.field_9091, class_1886.field_9079, new class_1304[]{class_1304.field_6166});
    }

    @Override
    public int method_8182(int level) { return 15 + (level - 1) * 15; }

    /**
     * Uses the superclass minimum rather than the override above, so the maximum is the inherited
     * value plus 20.
     */
    @Override
    public int method_20742(int level) { return super.method_8182(level) + 20; }

    @Override
    public int method_8183() {
        // A maximum level of 3 gives a radius of 2 to 4 in tick.
        return 3;
    }

    @Override
    public boolean method_8193() { return false;}

    @Override
    public boolean method_25949() {
        return true;
    }

    @Override
    public boolean method_25950() {
        return true;
    }

    // Incompatible with class_1894 enchantments
    @Override
    public boolean method_8180(class_1887 other) {
        return !(other instanceof class_1894) &&
                super.method_8180(other);
    }

    /**
     * Each call adds another listener, so it must be registered only once.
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
        // Armor slot 0 is read as the boots; a missing enchantment gives level 0 and skips
        // everything.
        class_1799 boots = player.method_31548().method_7372(0);
        int level = class_1890.method_8225(ModEnchantments.LAVA_WALKER, boots);

        if (level > 0 && !player.method_7325()) {
            class_2338 playerPos = player.method_24515();
            int radius = level + 1; // Scales 2/3/4 based on level

            // A 100-tick effect is reapplied each tick while worn, with particles hidden and the
            // icon shown.
            player.method_6092(new class_1293(
                    class_1294.field_5918,
                    100,
                    0,
                    false,
                    false,
                    true
            ));

            for (class_2338 pos : class_2338.method_25996(playerPos, radius, radius, radius)) {
                // Only blocks within the radius on the layer just below the player's feet
                if (pos.method_10262(playerPos) <= radius * radius && pos.method_10264() == playerPos.method_10264() - 1) {
                    class_2680 state = world.method_8320(pos);

                    // Turn lava below the player solid
                    if (state.method_26204() == class_2246.field_10164) {
                        // Any block other than an exact field_10164 match stays as it is.
                        world.method_8501(pos, class_2246.field_10092.method_9564());
                    }
                }
            }
        }
    }
}
