/*
 * An enchantment that can only be added on top of a class_1882 enchantment whose field_9067 is 0,
 * and that adds to method_8196 with each level. method_8192 checks the stack's current
 * enchantments for that partner, and method_8180 is what lets the two sit together on one item. It
 * has no event hook.
 */
package ixretor.customenchants.weapons.swordandaxes;

import java.util.Map;

import net.minecraft.class_1304;
import net.minecraft.class_1310;
import net.minecraft.class_1743;
import net.minecraft.class_1799;
import net.minecraft.class_1882;
import net.minecraft.class_1886;
import net.minecraft.class_1887;
import net.minecraft.class_1890;

public class SharperEnchantment extends class_1887 {

    public SharperEnchantment() {
        super(class_1887.class_1888.field_9091, class_1886.field_9074, new class_1304[]{class_1304.field_6173});
    }

    @Override
    public int method_8182(int level) {
        // Level 1 needs 5 and level 5 needs 37; method_20742 adds 20, so the window at level 5 is
        // 37 to 57.
        return 5 + (level - 1) * 8; 
    }

    @Override
    public int method_20742(int level) {
        return this.method_8182(level) + 20;
    }

    @Override
    public int method_8183() {
        return 5;
    }

    @Override
    public float method_8196(int level, class_1310 group) {
        // Math.max keeps level 1 (or a stray 0) at 0.7, and each further level adds 0.35, so level
        // 5 gives 0.7 + 4 * 0.35 = 2.1.
        return 0.7f + Math.max(0, level - 1) * 0.35f;
    }
    
    @Override
    public boolean method_8180(class_1887 other) {

        // A class_1882 with field_9067 0 is accepted, any other class_1882 is rejected, and all
        // other enchantments go to the base rule.
        if (other instanceof class_1882 sharpness) {

            return sharpness.field_9067 == 0; 
        }

        return super.method_8180(other);
    }

    // Only applicable to items that already carry Sharpness
    @Override
    public  boolean method_8192(class_1799 stack) {
        // An unenchanted stack yields an empty map, so hasAnySharpness is false and the item type
        // is never checked.
        Map<class_1887, Integer> activeEnchantments = class_1890.method_8222(stack);

        boolean hasAnySharpness = activeEnchantments.keySet().stream()
            .anyMatch(e -> e instanceof class_1882 sharp && sharp.field_9067 == 0);
        return hasAnySharpness && (super.method_8192(stack) || stack.method_7909() instanceof class_1743);
    }

    @Override
    public boolean method_25950() {
        return false;
    }

    @Override
    public boolean method_25949() {
        return true;
    }

    @Override
    public boolean method_8193() {
        return false;
    }
}
