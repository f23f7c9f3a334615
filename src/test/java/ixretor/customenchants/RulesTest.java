/*
 * Checks the mod's compatibility and item-acceptance answers. assertCombine asks method_8188 in
 * both directions. The item test asks method_8192 on bare items or on items that already carry one
 * enchantment. The vanilla-kind enchantments are new instances rather than registry entries, so
 * the mod's checks must tell them apart by their properties.
 */
package ixretor.customenchants;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.Map;

import net.minecraft.class_1304;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_1882;
import net.minecraft.class_1887;
import net.minecraft.class_1890;
import net.minecraft.class_1894;
import net.minecraft.class_1900;
import org.junit.jupiter.api.Test;

import ixretor.customenchants.armor.chestplate.ReviveEnchantment;
import ixretor.customenchants.register.ModEnchantments;

/**
 * The rules the host's table, anvil and villagers read: which enchantments combine, and on what.
 */
class RulesTest extends ModTestBase {

    private static final class_1887 FROST_WALKER = new class_1894(class_1887.class_1888.field_9088, class_1304.field_6166);
    /**
     * PROTECTION and FIRE_PROTECTION differ only in rarity and in the class_1901 value, yet
     * ARMORED combines with one and not the other, so its check must read one of those.
     */
    private static final class_1887 PROTECTION = new class_1900(class_1887.class_1888.field_9087, class_1900.class_1901.field_9138, class_1304.field_6172);
    private static final class_1887 FIRE_PROTECTION = new class_1900(class_1887.class_1888.field_9090, class_1900.class_1901.field_9139, class_1304.field_6172);
    /**
     * Likewise, SHARPNESS and SMITE differ only in rarity and in the int argument, 0 versus 1.
     */
    private static final class_1887 SHARPNESS = new class_1882(class_1887.class_1888.field_9087, 0, class_1304.field_6173);
    private static final class_1887 SMITE = new class_1882(class_1887.class_1888.field_9090, 1, class_1304.field_6173);

    /**
     * Both orders are asserted, so a rule written into only one of the two enchantments fails
     * here.
     */
    private static void assertCombine(boolean expected, class_1887 a, class_1887 b) {
        assertEquals(expected, a.method_8188(b));
        assertEquals(expected, b.method_8188(a));
    }

    /**
     * Like enchanted() in the base class, but always at level 1.
     */
    private static class_1799 with(class_1792 item, class_1887 enchantment) {
        class_1799 stack = new class_1799(item);
        class_1890.method_8214(Map.of(enchantment, 1), stack);
        return stack;
    }

    @Test
    void incompatibleEnchantmentsNeverCombine() {
        assertCombine(false, ModEnchantments.ALL_IN_ONE_WALKER, FROST_WALKER);
        assertCombine(false, ModEnchantments.ALL_IN_ONE_WALKER, ModEnchantments.LAVA_WALKER);
        assertCombine(false, ModEnchantments.LAVA_WALKER, FROST_WALKER);
        // HEARTS refuses even a fresh ReviveEnchantment that was never registered.
        assertCombine(false, ModEnchantments.HEARTS, new ReviveEnchantment());
        assertCombine(true, ModEnchantments.HEARTS, ModEnchantments.VACUUM);
        assertCombine(true, ModEnchantments.ARMORED, PROTECTION);
        assertCombine(false, ModEnchantments.ARMORED, FIRE_PROTECTION);
        assertCombine(true, ModEnchantments.SHARPER, SHARPNESS);
        assertCombine(false, ModEnchantments.SHARPER, SMITE);
        assertCombine(false, ModEnchantments.CURSE_OF_WEAKNESS, ModEnchantments.SHARPER);
        assertCombine(false, ModEnchantments.EXECUTION, ModEnchantments.LIFESTEAL);
        assertCombine(false, ModEnchantments.EXECUTION, ModEnchantments.SHARPER);
        assertCombine(false, ModEnchantments.EXECUTION, ModEnchantments.VAMPIRE);
        // The true cases keep the exclusions narrow: EXECUTION refuses LIFESTEAL, SHARPER and
        // VAMPIRE yet takes GLACIER, and SIPHON refuses VAMPIRE yet takes LIFESTEAL.
        assertCombine(true, ModEnchantments.EXECUTION, ModEnchantments.GLACIER);
        assertCombine(false, ModEnchantments.SIPHON, ModEnchantments.VAMPIRE);
        assertCombine(true, ModEnchantments.SIPHON, ModEnchantments.LIFESTEAL);
        assertCombine(false, ModEnchantments.BLESSED, ModEnchantments.AMPLIFIER);
        // An enchantment does not combine with itself.
        assertCombine(false, ModEnchantments.GLACIER, ModEnchantments.GLACIER);
    }

    @Test
    void enchantmentsAcceptOnlyTheirItems() {
        assertFalse(ModEnchantments.ARMORED.method_8192(new class_1799(class_1802.field_8348)));
        // ARMORED accepts field_8348 only when it already carries PROTECTION: a bare one, one with
        // FIRE_PROTECTION, and field_8058 with PROTECTION are all refused.
        assertTrue(ModEnchantments.ARMORED.method_8192(with(class_1802.field_8348, PROTECTION)));
        assertFalse(ModEnchantments.ARMORED.method_8192(with(class_1802.field_8348, FIRE_PROTECTION)));
        assertFalse(ModEnchantments.ARMORED.method_8192(with(class_1802.field_8058, PROTECTION)));
        assertFalse(ModEnchantments.SHARPER.method_8192(new class_1799(class_1802.field_8802)));
        // SHARPER follows the same pattern with SHARPNESS, on both field_8802 and field_8556;
        // SMITE does not qualify.
        assertTrue(ModEnchantments.SHARPER.method_8192(with(class_1802.field_8802, SHARPNESS)));
        assertTrue(ModEnchantments.SHARPER.method_8192(with(class_1802.field_8556, SHARPNESS)));
        assertFalse(ModEnchantments.SHARPER.method_8192(with(class_1802.field_8802, SMITE)));
        for (class_1887 axeOnly : new class_1887[]{ModEnchantments.AXEMACE, ModEnchantments.BURST, ModEnchantments.SHOCKWAVE}) {
            assertTrue(axeOnly.method_8192(new class_1799(class_1802.field_8556)));
            assertFalse(axeOnly.method_8192(new class_1799(class_1802.field_8377)));
            assertFalse(axeOnly.method_8192(new class_1799(class_1802.field_8802)));
        }
        // These take bare items with no prior enchantment: CURSE_OF_WEAKNESS on both weapon items,
        // ENERGIZING on field_8377 only, BOLT on field_8348 but not field_8058.
        assertTrue(ModEnchantments.CURSE_OF_WEAKNESS.method_8192(new class_1799(class_1802.field_8556)));
        assertTrue(ModEnchantments.CURSE_OF_WEAKNESS.method_8192(new class_1799(class_1802.field_8802)));
        assertTrue(ModEnchantments.ENERGIZING.method_8192(new class_1799(class_1802.field_8377)));
        assertFalse(ModEnchantments.ENERGIZING.method_8192(new class_1799(class_1802.field_8556)));
        assertFalse(ModEnchantments.GAMBLE.method_8192(new class_1799(class_1802.field_8556)));
        assertTrue(ModEnchantments.BOLT.method_8192(new class_1799(class_1802.field_8348)));
        assertFalse(ModEnchantments.BOLT.method_8192(new class_1799(class_1802.field_8058)));
    }
}
