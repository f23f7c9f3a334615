package ixretor.customenchants.weapons.bows;

import net.fabricmc.fabric.api.event.lifecycle.v1.ServerEntityEvents;
import net.minecraft.class_1268;
import net.minecraft.class_1297;
import net.minecraft.class_1304;
import net.minecraft.class_1309;
import net.minecraft.class_1667;
import net.minecraft.class_1799;
import net.minecraft.class_1886;
import net.minecraft.class_1887;
import net.minecraft.class_1890;

import ixretor.customenchants.register.ModEnchantments;

/**
 * Speeds up arrows shot by a holder of a bow with this enchantment. method_8183 caps it at 2
 * levels.
 */
public class SniperEnchantment extends class_1887 {
    public SniperEnchantment() {
        super(class_1887.class_1888.field_9091, class_1886.field_9070, new class_1304[]{
            class_1304.field_6173
        });
    }

    @Override
    public int method_8182(int level) {
        // Level 1 gives 15 and level 2 gives 24. No higher level is reachable with the cap of 2.
        return 15 + (level - 1) * 9;
    }

    @Override
    public int method_20742(int level) {
        // Adds 50 to the parent's method_8182, not to the override above, so the gap between the
        // two is not tied to 15 + (level - 1) * 9.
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

public static void registerEntityLoadCallback() {

    // This handler runs for every entity load, so the arrow check must stay first and stay cheap.
    ServerEntityEvents.ENTITY_LOAD.register((entity, world) -> {
        
        // Is the thing being loaded into the world an arrow?
        if (entity instanceof class_1667 arrow) {
            
            // Check if we can find the shooter
            class_1297 ownerEntity = arrow.method_24921();
            // Arrows with no owner, or with an owner that is not a class_1309, keep their velocity
            // unchanged.
            if (!(ownerEntity instanceof class_1309 shooter)) {
                return; // No living shooter, so we can't check for the enchantment. Exit.
            }

            // The stack is read from the shooter when the arrow loads, and only from hand
            // class_1268.field_5808.
            class_1799 bowStack = shooter.method_5998(class_1268.field_5808);
            int enchantLevel = class_1890.method_8225(ModEnchantments.SNIPER, bowStack);

            if (enchantLevel <= 0) {
                return; // Shot by a regular bow. Exit.
            }

            // The tag stays with the arrow, so loading it again after a chunk reload or a
            // dimension change does not speed it up a second time.
            if (!arrow.method_5780("vibieces_sniper")) {
                return;
            }

            // Apply the speed boost directly.
            double bonusMultiplier = 1.0 + (0.25 * enchantLevel);
            // Each velocity component is scaled by 1 + 0.25 × level. Level 1 gives 1.25× and level
            // 2 gives 1.5×. Direction is kept and only speed changes.
            arrow.method_18800(
                arrow.method_18798().field_1352 * bonusMultiplier,
                arrow.method_18798().field_1351 * bonusMultiplier,
                arrow.method_18798().field_1350 * bonusMultiplier
            );
        }
    });
}
}
