/*
 * An enchantment that takes 0.65 per level off method_8196's value and is also accepted on
 * class_1743 items besides what the base class allows; it is flagged by method_8195 and refuses to
 * share an item with SharperEnchantment. It has no event hook, so all its behavior comes from
 * these overrides.
 */
package ixretor.customenchants.weapons.curses;

import net.minecraft.class_1304;
import net.minecraft.class_1310;
import net.minecraft.class_1743;
import net.minecraft.class_1799;
import net.minecraft.class_1886;
import net.minecraft.class_1887;

import ixretor.customenchants.weapons.swordandaxes.SharperEnchantment;

public class CurseOfWeaknessEnchantment extends class_1887 {
    public CurseOfWeaknessEnchantment() {
        super(class_1887.class_1888.field_9088, class_1886.field_9074,
                new class_1304[]{class_1304.field_6173 });
    }

    @Override
    public int method_8182(int level) { return 10; }

    @Override
    public int method_20742(int level) { return 50; }

    @Override
    public int method_8183() { return 3; }

    /**
     * Scales linearly with no floor: level 1 gives -0.65, and level 3 (the method_8183 cap) gives
     * -1.95.
     */
    @Override
    public float method_8196(int level, class_1310 group){
        return -0.65f * level;
    }

    @Override
    public  boolean method_8192(class_1799 stack) {
        return super.method_8192(stack) || stack.method_7909() instanceof class_1743;
    }
    /**
     * Only SharperEnchantment is rejected here; every other pairing falls back to the base class
     * rule.
     */
    @Override
    public boolean method_8180(class_1887 other) {
        if (other instanceof SharperEnchantment) {
            return false;
        }
        return super.method_8180(other);
    }

    @Override
    public boolean method_8195() { return true; }
    @Override
    public boolean method_8193() { return false; }
    @Override
    public boolean method_25949() { return true; }
    @Override
    public boolean method_25950() { return true; }
}
