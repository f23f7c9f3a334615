/*
 * Defines a leggings enchantment with up to four levels. method_8181 returns its level for any
 * damage source without the class_8103.field_42242 tag. It fits only stacks that already hold a
 * class_1900 whose field_9133 is class_1900.class_1901.field_9138. Unlike the other enchantments
 * here, method_8193 returns true, while method_25949 and method_25950 return false.
 */
package ixretor.customenchants.armor.leggings;

import java.util.Map;

import net.minecraft.class_1282;
import net.minecraft.class_1304;
import net.minecraft.class_1799;
import net.minecraft.class_1886;
import net.minecraft.class_1887;
import net.minecraft.class_1890;
import net.minecraft.class_1900;
import net.minecraft.class_8103;

public class ArmoredEnchantment extends class_1887 {

    public ArmoredEnchantment() {
        super(class_1887.class_1888.field_9091, class_1886.field_9076, new class_1304[] { class_1304.field_6172 });
    }

    @Override
    public int method_8183() {
        return 4;
    }

    @Override
    public int method_8181(int level, class_1282 source) {
        // Example: level 3 yields 3 for an untagged source and 0 for a tagged one.
        if (source.method_48789(class_8103.field_42242)) return 0;
        else return level;
    }

    public boolean method_8180(class_1887 other) {
        if (other instanceof class_1900 protectionEnchant) {
            // A class_1900 counts as compatible only when its field_9133 is field_9138, the same
            // kind method_8192 requires on the stack. Other enchantments fall back to the parent
            // rule.
            return protectionEnchant.field_9133 == class_1900.class_1901.field_9138;
        }
        return super.method_8180(other);
    }

    // only applies to items that already carry the all-round protection enchantment
    @Override
    public boolean method_8192(class_1799 stack) {
        Map<class_1887, Integer> enchantments = class_1890.method_8222(stack);
        boolean hasProtection = enchantments.keySet().stream().anyMatch(enchantment -> {
            if (enchantment instanceof class_1900 protectionEnchant) {
                return protectionEnchant.field_9133 == class_1900.class_1901.field_9138;
            }
            return false;
        });

        return hasProtection && super.method_8192(stack);
    }

    @Override
    public boolean method_8193() {
        return true;
    }

    public boolean method_25950() {
        return false;
    }

    public boolean method_25949() {
        return false;
    }
}
