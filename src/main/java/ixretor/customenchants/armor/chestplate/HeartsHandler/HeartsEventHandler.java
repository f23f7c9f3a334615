/*
 * Forwards equipment changes of class_3222 entities in the class_1304.field_6174 slot to
 * HeartsEnchantment: it calls onUnequip with the stack that left the slot, then onEquip with the
 * stack that entered it.
 */
package ixretor.customenchants.armor.chestplate.HeartsHandler;

import net.fabricmc.fabric.api.event.lifecycle.v1.ServerEntityEvents;
import net.minecraft.class_1304;
import net.minecraft.class_3222;

import ixretor.customenchants.armor.chestplate.HeartsEnchantment;

public class HeartsEventHandler {
    public static void register() {
        ServerEntityEvents.EQUIPMENT_CHANGE.register(((entity, slot, previousStack, currentStack) -> {
            if (entity instanceof class_3222 player && slot == class_1304.field_6174) {
                // Empty stacks are skipped on either side, so a slot going from empty to filled
                // triggers only onEquip.
                if (!previousStack.method_7960()) {
                    HeartsEnchantment.onUnequip(player, previousStack);
                }
                if (!currentStack.method_7960()) {
                    HeartsEnchantment.onEquip(player, currentStack);
                }
            }
        }));
    }
}
