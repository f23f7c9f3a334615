package ixretor.customenchants.armor.chestplate;

import net.minecraft.class_1304;
import net.minecraft.class_1886;
import net.minecraft.class_1887;

/**
 * Chestplate enchantment that HeartsEnchantment refuses to combine with. No code gives it any
 * effect yet, and it is not registered.
 */
public class ReviveEnchantment extends class_1887 {

    public ReviveEnchantment() {
        super(class_1887.class_1888.field_9091, class_1886.field_9071, new class_1304[]{class_1304.field_6174});
    }
}
