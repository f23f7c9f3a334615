/*
 * JUnit tests on the ModTestBase harness for hit and bow enchantments from ModEnchantments. All
 * tests except the sniper one equip field_8802 through swordTarget, with a chosen level,
 * field_23721 base and charge, attack a player made by playerAt, and then read values and effects
 * on the attacker and the target. Effects that depend on a random roll go through hitUntil.
 * assertTrue on it passes once the roll has come up within the tries, and assertFalse on it checks
 * a case that must never trigger. Pairs of charges just below and at a threshold, such as 0.79 and
 * 0.8, pin down where an enchantment starts to act.
 */
package ixretor.customenchants;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.Map;
import java.util.function.BooleanSupplier;

import net.minecraft.class_1293;
import net.minecraft.class_1294;
import net.minecraft.class_1304;
import net.minecraft.class_1667;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_1887;
import net.minecraft.class_1890;
import net.minecraft.class_2246;
import net.minecraft.class_2338;
import net.minecraft.class_3222;
import net.minecraft.class_5134;
import org.junit.jupiter.api.Test;

import ixretor.customenchants.register.ModEnchantments;

class WeaponTest extends ModTestBase {

    /** The player holds a sword with the enchantment, hits with the given damage and charge. */
    private class_3222 swordTarget(class_1887 enchantment, int level, double damage, float charge) {
        // The damage argument becomes the base of field_23721, so a test that passes 0 sees no
        // drop from that base. The charge is set before playerAt builds the target at x 2.5.
        player.equipStack(class_1304.field_6173, enchanted(class_1802.field_8802, enchantment, level));
        player.method_5996(class_5134.field_23721).method_6192(damage);
        player.setAttackCooldownProgress(charge);
        return playerAt(2.5, 1);
    }

    /** Hits once a tick until done holds; false if it never did. */
    private boolean hitUntil(class_3222 target, int tries, BooleanSupplier done) {
        // done is checked before every hit, so nothing is hit if it already holds, and one tick
        // follows each hit. The final check is what gets returned, so a condition reached on the
        // last try still counts.
        for (int i = 0; i < tries && !done.getAsBoolean(); i++) {
            player.attack(target);
            tick(1);
        }
        return done.getAsBoolean();
    }

    @Test
    void sniperSpeedsUpArrowsFromASniperBow() {
        player.equipStack(class_1304.field_6173, enchanted(class_1802.field_8102, ModEnchantments.SNIPER, 2));
        class_3222 plain = playerAt(5, 1);
        plain.equipStack(class_1304.field_6173, new class_1799(class_1802.field_8102));
        // Both arrows get the same motion before method_8649 adds them to the world. Only the
        // arrow whose owner holds field_8102 with SNIPER 2 comes out scaled 1.5 times, (1, 0.5, 0)
        // to (1.5, 0.75), while the plain owner's arrow keeps 1.0.
        class_1667 arrow = new class_1667(world, player);
        class_1667 plainArrow = new class_1667(world, plain);
        arrow.method_18800(1, 0.5, 0);
        plainArrow.method_18800(1, 0.5, 0);
        world.method_8649(arrow);
        world.method_8649(plainArrow);
        assertEquals(1.5, arrow.method_18798().field_1352, 1e-9);
        assertEquals(0.75, arrow.method_18798().field_1351, 1e-9);
        assertEquals(1.0, plainArrow.method_18798().field_1352);
    }

    @Test
    void curseOfWeaknessLowersTheHitsDamage() {
        class_3222 target = swordTarget(ModEnchantments.CURSE_OF_WEAKNESS, 2, 5, 1.0f);
        // Base 5, level 2, full charge: the target goes from 20 to 16.3, a drop of 3.7, which is
        // 1.3 below the base.
        player.attack(target);
        assertEquals(16.3f, target.method_6032(), 1e-4);
    }

    @Test
    void sharperRaisesTheHitsDamage() {
        class_3222 target = swordTarget(ModEnchantments.SHARPER, 3, 5, 1.0f);
        // Base 5, level 3: the target goes from 20 to 13.6, a drop of 6.4, which is 1.4 above the
        // base.
        player.attack(target);
        assertEquals(13.6f, target.method_6032(), 1e-4);
    }

    @Test
    void amplifierMovesEachOfTheAttackersEffectsOneStepKeepingResistance() {
        class_3222 target = swordTarget(ModEnchantments.AMPLIFIER, 1, 0, 1.0f);
        // field_5904 starts at method_5578 1 and field_5907 at 2, both for 200 ticks. A roll
        // counts as seen once field_5904 leaves 1.
        player.method_6092(new class_1293(class_1294.field_5904, 200, 1));
        player.method_6092(new class_1293(class_1294.field_5907, 200, 2));
        assertTrue(hitUntil(target, 300, () -> player.method_6112(class_1294.field_5904).method_5578() != 1));
        // Both effects had this much left when the roll came: one tick has run per hit.
        long before = 200 - world.method_8510();
        class_1293 speed = player.method_6112(class_1294.field_5904);
        class_1293 resistance = player.method_6112(class_1294.field_5907);
        // Up moves field_5904 to 2 and adds 100 ticks; down moves it to 0 and takes away 50. For
        // example, if method_8510 is 7, before is 193 and the duration is 293 or 143.
        assertTrue(speed.method_5578() == 2 && speed.method_5584() == before + 100 || speed.method_5578() == 0 && speed.method_5584() == before - 50);
        // field_5907 keeps 2 whichever way the roll went. Its duration still moves by +100 or -50,
        // and that is checked on its own.
        assertEquals(2, resistance.method_5578());
        assertTrue(resistance.method_5584() == before + 100 || resistance.method_5584() == before - 50);
    }

    @Test
    void blessedClearsBadEffectsAndRegeneratesOnAChargedHit() {
        // At charge 0.64, with field_5899, field_5911 and field_5904 on the player, 100 hits never
        // clear field_5899.
        class_3222 target = swordTarget(ModEnchantments.BLESSED, 2, 0, 0.64f);
        player.method_6092(new class_1293(class_1294.field_5899, 600, 0));
        player.method_6092(new class_1293(class_1294.field_5911, 600, 0));
        player.method_6092(new class_1293(class_1294.field_5904, 600, 0));
        assertFalse(hitUntil(target, 100, () -> !player.method_6059(class_1294.field_5899)));
        // At 0.65 a hit clears field_5899 and field_5911 but keeps field_5904. At level 2 it also
        // adds field_5924 with method_5578 1 and method_5584 60.
        player.setAttackCooldownProgress(0.65f);
        assertTrue(hitUntil(target, 400, () -> !player.method_6059(class_1294.field_5899)));
        assertFalse(player.method_6059(class_1294.field_5911));
        assertTrue(player.method_6059(class_1294.field_5904));
        assertEquals(1, player.method_6112(class_1294.field_5924).method_5578());
        assertEquals(60, player.method_6112(class_1294.field_5924).method_5584());
    }

    @Test
    void executionKillsOnlyTargetsAtSixHealthOrLess() {
        class_3222 target = swordTarget(ModEnchantments.EXECUTION, 3, 0, 1.0f);
        // With the base at 0, 100 hits against 6.5 never make method_5805 false. Against 6.0 a hit
        // within 300 tries does, so the limit includes 6.0 itself.
        target.setHealth(6.5f);
        assertFalse(hitUntil(target, 100, () -> !target.method_5805()));
        target.setHealth(6.0f);
        assertTrue(hitUntil(target, 300, () -> !target.method_5805()));
    }

    @Test
    void glacierSlowsAndSometimesEncasesTheTargetInIce() {
        class_3222 target = swordTarget(ModEnchantments.GLACIER, 1, 0, 0.79f);
        // The field_10340 block at (3,64,0) lies inside the box filled later, and it must stay as
        // it was.
        world.method_8501(new class_2338(3, 64, 0), class_2246.field_10340.method_9564());
        player.attack(target);
        // Charge 0.79 adds no field_5909; 0.8 adds it for 40 ticks.
        assertNull(target.method_6112(class_1294.field_5909));
        player.setAttackCooldownProgress(0.8f);
        player.attack(target);
        assertEquals(40, target.method_6112(class_1294.field_5909).method_5584());
        // The loop repeats hits until (2,65,0), the centre of the box, is filled. The corners
        // (1,64,-1) and (3,66,1) become field_10295, so the box spans x 1..3, y 64..66 and z
        // -1..1, while (2,67,0) above it keeps method_26215 true.
        assertTrue(hitUntil(target, 400, () -> !world.method_8320(new class_2338(2, 65, 0)).method_26215()));
        assertSame(class_2246.field_10295, world.method_8320(new class_2338(1, 64, -1)).method_26204());
        assertSame(class_2246.field_10295, world.method_8320(new class_2338(3, 66, 1)).method_26204());
        assertSame(class_2246.field_10340, world.method_8320(new class_2338(3, 64, 0)).method_26204());
        assertTrue(world.method_8320(new class_2338(2, 67, 0)).method_26215());
        // After the encasing hit, field_5909 has method_5578 2.
        assertEquals(2, target.method_6112(class_1294.field_5909).method_5578());
    }

    @Test
    void lifestealHealsTheAttackerLessWithSiphon() {
        class_3222 target = swordTarget(ModEnchantments.LIFESTEAL, 2, 0, 0.79f);
        // Starting from 10: charge 0.79 heals nothing, and 0.8 at level 2 heals 1.5, to 11.5. With
        // SIPHON 1 on the same stack the heal is only 0.5, to 12.
        player.setHealth(10);
        player.attack(target);
        assertEquals(10.0f, player.method_6032());
        player.setAttackCooldownProgress(0.8f);
        player.attack(target);
        assertEquals(11.5f, player.method_6032());
        class_1799 both = new class_1799(class_1802.field_8802);
        // Both enchantments go onto one fresh field_8802 stack, which then replaces the held one.
        class_1890.method_8214(Map.of(ModEnchantments.LIFESTEAL, 2, ModEnchantments.SIPHON, 1), both);
        player.equipStack(class_1304.field_6173, both);
        player.attack(target);
        assertEquals(12.0f, player.method_6032());
    }

    @Test
    void poisonAspectPoisonsTheTargetOnAChargedHit() {
        // Charge 0.69 gives no field_5899. At 0.7, level 2 gives it for 60 ticks with method_5578
        // 1, and a tick runs after each hit before the check.
        class_3222 target = swordTarget(ModEnchantments.POISON_ASPECT, 2, 0, 0.69f);
        player.attack(target);
        tick(1);
        assertFalse(target.method_6059(class_1294.field_5899));
        player.setAttackCooldownProgress(0.7f);
        player.attack(target);
        tick(1);
        assertEquals(60, target.method_6112(class_1294.field_5899).method_5584());
        assertEquals(1, target.method_6112(class_1294.field_5899).method_5578());
    }

    @Test
    void siphonTurnsAirborneHitsOnTheKilledTargetIntoAbsorption() {
        class_3222 target = swordTarget(ModEnchantments.SIPHON, 1, 4, 1.0f);
        // Base 4 against a target at 12: one grounded hit, then two airborne hits, each after ten
        // ticks. The kill leaves method_6067 at 1.0.
        target.setHealth(12);
        player.attack(target);
        for (int hit = 0; hit < 2; hit++) {
            tick(10);
            player.setOnGround(false);
            player.attack(target);
        }
        assertFalse(target.method_5805());
        assertEquals(1.0f, player.method_6067());

        // method_6073(16) starts the value above the 1.0 an airborne kill gave above. Killing
        // second, at 4, must leave it at 16 rather than lowering it.
        player.method_6073(16);
        class_3222 second = playerAt(3.5, 1);
        second.setHealth(4);
        tick(10);
        player.setOnGround(false);
        player.attack(second);
        assertFalse(second.method_5805());
        assertEquals(16.0f, player.method_6067(), "absorption above the cap is kept");
    }

    @Test
    void vampireHealsTheAttackerAndHurtsTheTargetByHalfItsLevel() {
        class_3222 target = swordTarget(ModEnchantments.VAMPIRE, 4, 0, 0.85f);
        player.setHealth(10);
        // Level 4 with base 0: the hit that triggers heals 2 (10 to 12) and takes 2 from the
        // target (20 to 18), half the level each. The target ending at exactly 18 shows the
        // earlier hits left it untouched.
        assertTrue(hitUntil(target, 200, () -> player.method_6032() > 10));
        assertEquals(12.0f, player.method_6032());
        assertEquals(18.0f, target.method_6032());
    }
}
