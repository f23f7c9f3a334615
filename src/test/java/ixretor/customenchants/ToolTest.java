/*
 * JUnit tests on the ModTestBase harness for tool enchantments from ModEnchantments. Each test
 * puts an enchanted item in the player's field_6173 slot and then drives the game directly with
 * attack, breakBlock and tick. It then checks what can be observed: method_6032 of target players,
 * velocity and sent packets, recorded explosions, changed blocks and item cooldowns. Falls are
 * staged by fallFrom followed by a lower setPosition with no tick in between, so a test controls
 * how many blocks the player has dropped when it attacks.
 */
package ixretor.customenchants;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import net.minecraft.class_1293;
import net.minecraft.class_1294;
import net.minecraft.class_1304;
import net.minecraft.class_1802;
import net.minecraft.class_1927;
import net.minecraft.class_2246;
import net.minecraft.class_2338;
import net.minecraft.class_2743;
import net.minecraft.class_3222;
import net.minecraft.class_5134;
import org.junit.jupiter.api.Test;

import ixretor.customenchants.register.ModEnchantments;

class ToolTest extends ModTestBase {

    /** The player starts falling at y, and the tick callbacks see it. */
    private void fallFrom(double y) {
        // The order matters: the player is made airborne, given motion with -0.5 as its second
        // component, placed at y, and then one tick runs. A later setPosition lower down, with no
        // tick, then counts as a drop from y; for example 80 to 69 is 11 blocks.
        player.setOnGround(false);
        player.method_18800(0, -0.5, 0);
        player.setPosition(0.5, y, 0.5);
        tick(1);
    }

    @Test
    void axeMaceAddsFallDamageToTheFirstChargedHitOfAFall() {
        player.equipStack(class_1304.field_6173, enchanted(class_1802.field_8556, ModEnchantments.AXEMACE, 3));
        // The base of field_23721 is 0, so the drop in method_6032 checked later does not come
        // from that base.
        player.method_5996(class_5134.field_23721).method_6192(0);
        class_3222 target = playerAt(2.5, 1);
        // fallFrom(80) and then setPosition at 70 make a 10-block drop before this hit.
        fallFrom(80);
        player.setPosition(0.5, 70, 0.5);
        // At charge 0.65 the hit leaves the target at 20.0 even though the player is mid-fall.
        player.setAttackCooldownProgress(0.65f);
        player.attack(target);
        tick(1);
        assertEquals(20.0f, target.method_6032(), "a weak swing spends the fall");

        // The player goes another 10 blocks down without landing, and this full-charge hit takes
        // the target from 20 to 14.6, a drop of 5.4.
        player.setPosition(0.5, 60, 0.5);
        player.setAttackCooldownProgress(1.0f);
        player.attack(target);
        // 50_000_000 ns is 50 ms, one server tick at 20 ticks per second, and the tick after the
        // bonus hit must fit inside it.
        long start = System.nanoTime();
        tick(1);
        assertTrue(System.nanoTime() - start < 50_000_000L, "the bonus does not stall the server");
        assertEquals(14.6f, target.method_6032(), 1e-4);
        // Another attack in the same fall, with no new charge set, leaves the value at 14.6.
        player.attack(target);
        tick(1);
        assertEquals(14.6f, target.method_6032(), 1e-4);
    }

    @Test
    void burstLaunchesASneakingAirborneAttacker() {
        player.equipStack(class_1304.field_6173, enchanted(class_1802.field_8556, ModEnchantments.BURST, 2));
        class_3222 target = playerAt(2.5, 1);
        // The player is airborne but not sneaking for the first hit. The half-charged sneaking hit
        // follows, and the checks below cover both hits: field_1351 must stay 0 and no packet may
        // be sent.
        player.setOnGround(false);
        player.attack(target);
        player.setSneaking(true);
        player.setAttackCooldownProgress(0.5f);
        player.attack(target);
        assertEquals(0.0, player.method_18798().field_1351);
        assertTrue(player.field_13987.sentPackets().isEmpty());

        // Sneaking, airborne and at full charge, level 2 sets field_1351 to 2.4, and exactly one
        // class_2743 packet carries the same value through field_13987.
        player.setAttackCooldownProgress(1.0f);
        player.attack(target);
        assertEquals(2.4, player.method_18798().field_1351, 1e-6);
        assertEquals(1, player.field_13987.sentPackets().size());
        assertEquals(2.4, ((class_2743) player.field_13987.sentPackets().get(0)).getVelocity().field_1351, 1e-6);
    }

    @Test
    void shockwaveHitsTheTargetAndSplashesAfterAFallOfTenBlocks() {
        player.equipStack(class_1304.field_6173, enchanted(class_1802.field_8556, ModEnchantments.SHOCKWAVE, 1));
        // The base is 4. The target loses exactly 4 (20 to 16), the player at x 4.5 loses 1.4 (20
        // to 18.6), and the attacker keeps 20.
        player.method_5996(class_5134.field_23721).method_6192(4);
        class_3222 target = playerAt(2.5, 1);
        class_3222 nearby = playerAt(4.5, 1);
        // From 80 down to 69 is 11 blocks.
        fallFrom(80);
        player.setPosition(0.5, 69, 0.5);
        player.attack(target);
        assertEquals(16.0f, target.method_6032(), 1e-4);
        assertEquals(18.6f, nearby.method_6032(), 1e-4);
        assertEquals(20.0f, player.method_6032());

        // A new fall from 69 to 60 is only 9 blocks, and the nearby value stays at 18.6.
        fallFrom(69);
        player.setPosition(0.5, 60, 0.5);
        player.attack(target);
        assertEquals(18.6f, nearby.method_6032(), 1e-4, "a fall of 9 blocks");
    }

    @Test
    void energizingGivesHasteWhileAPickaxeIsHeld() {
        player.equipStack(class_1304.field_6173, enchanted(class_1802.field_8377, ModEnchantments.ENERGIZING, 2));
        class_3222 axeHolder = playerAt(10, 1);
        axeHolder.equipStack(class_1304.field_6173, enchanted(class_1802.field_8556, ModEnchantments.ENERGIZING, 2));
        // The effect is read only after one tick. Level 2 gives field_5917 a method_5578 of 1,
        // while the same enchantment on field_8556 gives no effect at all.
        tick(1);
        class_1293 haste = player.method_6112(class_1294.field_5917);
        assertEquals(1, haste.method_5578());
        assertFalse(axeHolder.method_6059(class_1294.field_5917));
    }

    @Test
    void explosiveExplodesWhereASuitableBlockWasBroken() {
        player.equipStack(class_1304.field_6173, enchanted(class_1802.field_8377, ModEnchantments.EXPLOSIVE, 2));
        // Breaking field_10566 with the enchantment makes no explosion; breaking field_10340 makes
        // one.
        place(class_2246.field_10566, 6, 64, 5);
        player.breakBlock(new class_2338(6, 64, 5));
        assertTrue(world.explosions().isEmpty());
        place(class_2246.field_10340, 5, 64, 5);
        player.breakBlock(new class_2338(5, 64, 5));
        assertEquals(1, world.explosions().size());
        class_1927 explosion = world.explosions().get(0);
        // Level 2 gives power 5.0, placed at the block's integer coordinates (x 5.0, y 64.0)
        // rather than its centre, and the breaking player is the explosion's entity.
        assertEquals(5.0f, explosion.getPower());
        assertEquals(5.0, explosion.getPosition().field_1352);
        assertEquals(64.0, explosion.getPosition().field_1351);
        assertSame(player, explosion.getEntity());
    }

    @Test
    void gambleUpgradesOresWithACooldownOrTurnsThemToCoal() {
        player.equipStack(class_1304.field_6173, enchanted(class_1802.field_8377, ModEnchantments.GAMBLE, 1));
        int upgrades = 0;
        int resets = 0;
        // The outcome is random, so up to 200 tries run until each outcome has been seen at least
        // once. The blocks are placed again on every try because the previous outcome replaced
        // them.
        for (int i = 0; i < 200 && (upgrades == 0 || resets == 0); i++) {
            // The blocks at (11,64,10) and (10,66,10) sit one and two blocks from the broken
            // (10,64,10) and must change. The block at (13,64,10), three blocks off in x, must
            // not.
            place(class_2246.field_10212, 11, 64, 10);
            place(class_2246.field_29029, 10, 66, 10);
            place(class_2246.field_10212, 13, 64, 10);
            player.breakBlock(new class_2338(10, 64, 10));
            assertSame(class_2246.field_10212, blockAt(13, 64, 10), "outside the cube");
            // A cooldown on field_8377 marks the upgrade outcome: field_10212 becomes field_10571,
            // field_29029 becomes field_22109, and the cooldown is 24000 ticks.
            if (player.method_7357().method_7904(class_1802.field_8377)) {
                upgrades++;
                assertSame(class_2246.field_10571, blockAt(11, 64, 10));
                assertSame(class_2246.field_22109, blockAt(10, 66, 10));
                assertEquals(24000, player.method_7357().remainingTicks(class_1802.field_8377));
                // A second break during the cooldown changes nothing, and tick(24000) runs the
                // cooldown out so the next try can roll again.
                player.breakBlock(new class_2338(10, 64, 10));
                assertSame(class_2246.field_10571, blockAt(11, 64, 10), "nothing while on cooldown");
                tick(24000);
            } else {
                // With no cooldown, the other outcome turns both blocks into field_10418.
                resets++;
                assertSame(class_2246.field_10418, blockAt(11, 64, 10));
                assertSame(class_2246.field_10418, blockAt(10, 66, 10));
            }
        }
        assertTrue(upgrades > 0 && resets > 0);
    }
}
