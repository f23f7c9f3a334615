/*
 * Tests each armor enchantment's effect on a live test server. A test equips an enchanted piece on
 * the base class's player at (0.5, 64, 0.5) and sets up blocks, effects, items or other players.
 * It then advances the server an exact number of ticks and checks blocks, effects, attributes,
 * velocities or fire. Several tests assert the state one tick before and one tick after a change,
 * so tick counts matter.
 */
package ixretor.customenchants;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;
import java.util.Map;

import net.minecraft.class_1293;
import net.minecraft.class_1294;
import net.minecraft.class_1304;
import net.minecraft.class_1542;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_1890;
import net.minecraft.class_2246;
import net.minecraft.class_238;
import net.minecraft.class_3222;
import net.minecraft.class_5134;
import org.junit.jupiter.api.Test;

import ixretor.customenchants.register.ModEnchantments;

class ArmorTest extends ModTestBase {

    /** Lava and water around and under the player's feet at (0, 64, 0). */
    private void lavaAndWaterAround() {
        // The player stands in column (0, 64, 0), so y = 63 is the layer under the feet; blocks
        // sit at horizontal distance 1 on x and on z, at distance 2 on x, and one at foot level.
        place(class_2246.field_10164, 1, 63, 0);
        place(class_2246.field_10382, 0, 63, 1);
        place(class_2246.field_10164, 2, 63, 0);
        place(class_2246.field_10164, 1, 64, 0);
    }

    @Test
    void allInOneWalkerSolidifiesLavaAndFreezesWaterUnderTheFeet() {
        player.equipStack(class_1304.field_6166, enchanted(class_1802.field_8285, ModEnchantments.ALL_IN_ONE_WALKER, 1));
        lavaAndWaterAround();
        tick(1);
        assertSame(class_2246.field_10092, blockAt(1, 63, 0));
        assertSame(class_2246.field_10110, blockAt(0, 63, 1));
        assertSame(class_2246.field_10164, blockAt(2, 63, 0), "outside radius 2");
        assertSame(class_2246.field_10164, blockAt(1, 64, 0), "not the layer under the feet");
        assertTrue(player.method_6059(class_1294.field_5918));
    }

    @Test
    void walkersDoNothingForASpectator() {
        player.equipStack(class_1304.field_6166, enchanted(class_1802.field_8285, ModEnchantments.ALL_IN_ONE_WALKER, 3));
        // Even at level 3, a spectator changes no block and gets no field_5918 effect.
        player.setSpectator(true);
        lavaAndWaterAround();
        tick(1);
        assertSame(class_2246.field_10164, blockAt(1, 63, 0));
        assertFalse(player.method_6059(class_1294.field_5918));
    }

    @Test
    void lavaWalkerSolidifiesLavaOnly() {
        // LAVA_WALKER at level 2 reaches the block two away that ALL_IN_ONE_WALKER at level 1
        // leaves, but it leaves the field_10382 block alone.
        player.equipStack(class_1304.field_6166, enchanted(class_1802.field_8285, ModEnchantments.LAVA_WALKER, 2));
        lavaAndWaterAround();
        tick(1);
        assertSame(class_2246.field_10092, blockAt(1, 63, 0));
        assertSame(class_2246.field_10092, blockAt(2, 63, 0), "inside radius 3");
        assertSame(class_2246.field_10382, blockAt(0, 63, 1));
        assertTrue(player.method_6059(class_1294.field_5918));
    }

    @Test
    void berserkerStrengthFollowsTheHealthBands() {
        float[] health = {6, 7, 8, 14, 15};
        // -1 stands for no effect at all: health 6 gives amplifier 2, 7 and 8 give 1, 14 gives 0
        // and 15 gives none. Each case gets its own player, ten blocks apart, so no effect carries
        // over.
        int[] amplifier = {2, 1, 1, 0, -1};
        for (int i = 0; i < health.length; i++) {
            class_3222 wearer = playerAt(10 * i, 1);
            wearer.equipStack(class_1304.field_6174, enchanted(class_1802.field_8058, ModEnchantments.BERSERKER, 1));
            wearer.setHealth(health[i]);
            tick(1);
            class_1293 strength = wearer.method_6112(class_1294.field_5910);
            assertEquals(amplifier[i], strength == null ? -1 : strength.method_5578(), "health " + health[i]);
        }
        player.equipStack(class_1304.field_6174, enchanted(class_1802.field_8058, ModEnchantments.BERSERKER, 1));
        player.setHealth(5);
        tick(1);
        player.setHealth(20);
        // After healing to 20, strength must be gone within 60 ticks, so the effect is not kept
        // refreshed above the bands.
        tick(60);
        assertFalse(player.method_6059(class_1294.field_5910), "worn off within 60 ticks of healing");
    }

    @Test
    void heartsRaisesMaxHealthWhileWornAndIsCraftedFromDroppedItems() {
        class_1799 chestplate = enchanted(class_1802.field_8058, ModEnchantments.HEARTS, 3);
        player.equipStack(class_1304.field_6174, chestplate);
        // No tick runs between equipping and checking: max health goes from 20 to 26 at level 3 as
        // soon as the piece is worn, and back to 20 when it is removed.
        assertEquals(26.0, player.method_5996(class_5134.field_23716).method_6201());
        player.equipStack(class_1304.field_6174, class_1799.field_8037);
        assertEquals(20.0, player.method_5996(class_5134.field_23716).method_6201());

        for (int i = 0; i < 3; i++) world.method_8649(new class_1542(world, 1.5, 64, 0.5, new class_1799(class_1802.field_8288)));
        world.method_8649(new class_1542(world, 0.5, 65, 1.5, new class_1799(class_1802.field_8367)));
        world.method_8649(new class_1542(world, -1.5, 64, 0.5, new class_1799(class_1802.field_8529, 2)));
        // After 40 ticks, only one of the three field_8288 entities is left, the field_8367 is
        // gone, the field_8529 stack drops from 2 to 1, and a field_8598 book holding HEARTS 1
        // appears: three entities within 3 blocks.
        tick(40);

        List<class_1542> items = world.method_8390(class_1542.class, new class_238(player.method_24515()).method_1014(3.0), e -> true);
        assertEquals(3, items.size());
        assertEquals(1, items.stream().filter(e -> e.method_6983().method_7909() == class_1802.field_8288).count());
        assertEquals(1, items.stream().filter(e -> e.method_6983().method_7909() == class_1802.field_8529).findFirst().get().method_6983().method_7947());
        class_1799 book = items.stream().filter(e -> e.method_6983().method_7909() == class_1802.field_8598).findFirst().get().method_6983();
        assertEquals(Map.of(ModEnchantments.HEARTS, 1), class_1890.method_8222(book));
    }

    @Test
    void vacuumPullsItemsInItsRadiusEveryThirdTick() {
        player.equipStack(class_1304.field_6174, enchanted(class_1802.field_8058, ModEnchantments.VACUUM, 1));
        class_1542 near = new class_1542(world, 2.0, 64, 0.5, new class_1799(class_1802.field_8529));
        class_1542 far = new class_1542(world, 3.0, 64, 0.5, new class_1799(class_1802.field_8529));
        world.method_8649(near);
        world.method_8649(far);
        // Two ticks leave the near item still; the pull lands on the third. near is 1.5 blocks
        // from the player along x and far is 2.5, so the radius lies between them.
        tick(2);
        assertEquals(0.0, near.method_18798().field_1352);
        tick(1);
        // The negative x velocity points toward the player, who stands at smaller x; y gets a lift
        // of 0.05.
        assertEquals(-0.0975, near.method_18798().field_1352, 1e-9);
        assertEquals(0.05, near.method_18798().field_1351, 1e-9);
        assertEquals(0.0, far.method_18798().field_1352);
    }

    @Test
    void antitoxinRemovesPoisonAndWitherOnlyWhileWorn() {
        player.method_6092(new class_1293(class_1294.field_5899, 200, 0));
        player.method_6092(new class_1293(class_1294.field_5920, 200, 0));
        // field_5904 is the control: only field_5899 and field_5920 must go.
        player.method_6092(new class_1293(class_1294.field_5904, 200, 0));
        tick(1);
        assertTrue(player.method_6059(class_1294.field_5899));
        player.equipStack(class_1304.field_6169, enchanted(class_1802.field_8805, ModEnchantments.ANTITOXIN, 1));
        tick(1);
        assertFalse(player.method_6059(class_1294.field_5899));
        assertFalse(player.method_6059(class_1294.field_5920));
        assertTrue(player.method_6059(class_1294.field_5904));
    }

    @Test
    void clarityRemovesMiningFatigueOnTheTwentiethTick() {
        player.method_6092(new class_1293(class_1294.field_5901, 600, 1));
        // A duration of 600 outlasts the 40 ticks run here, so only the helmet removes it: after
        // equipping, 19 ticks leave it in place and the 20th removes it.
        tick(20);
        assertTrue(player.method_6059(class_1294.field_5901), "no helmet");
        player.equipStack(class_1304.field_6169, enchanted(class_1802.field_8805, ModEnchantments.CLARITY, 1));
        tick(19);
        assertTrue(player.method_6059(class_1294.field_5901));
        tick(1);
        assertFalse(player.method_6059(class_1294.field_5901));
    }

    @Test
    void implantsFeedsTheWearerEveryTwentyTicks() {
        player.equipStack(class_1304.field_6169, enchanted(class_1802.field_8805, ModEnchantments.IMPLANTS, 2));
        player.method_7344().setFoodLevel(10);
        tick(19);
        assertEquals(10, player.method_7344().getFoodLevel());
        tick(1);
        // At level 2, food goes from 10 to 13, so 3 points arrive at once on the twentieth tick
        // and none before.
        assertEquals(13, player.method_7344().getFoodLevel());
    }

    @Test
    void shadowBlindsTheAttackerThenWaitsOutItsCooldown() {
        player.equipStack(class_1304.field_6169, enchanted(class_1802.field_8805, ModEnchantments.SHADOW, 1));
        class_3222 attacker = playerAt(2.5, 0);
        attacker.attack(player);
        // Blindness lasts 200 ticks; removing it by hand lets the next two attacks show whether it
        // is applied again: not after 899 ticks, but after 900.
        assertEquals(200, attacker.method_6112(class_1294.field_5919).method_5584());
        attacker.method_6016(class_1294.field_5919);
        tick(899);
        attacker.attack(player);
        assertNull(attacker.method_6112(class_1294.field_5919));
        tick(1);
        attacker.attack(player);
        assertTrue(attacker.method_6059(class_1294.field_5919));
    }

    @Test
    void armoredProtectsByLevelExceptFromWhatBypassesInvulnerability() {
        player.equipStack(class_1304.field_6172, enchanted(class_1802.field_8348, ModEnchantments.ARMORED, 4));
        playerAt(2.5, 10).attack(player);
        // At level 4 against a 10-damage hit, health 20 drops to 11.6, so 8.4 is taken and 1.6 is
        // blocked.
        assertEquals(11.6f, player.method_6032(), 1e-4);
        // method_8181 gives 0 at level 4 for the method_51847 damage source.
        assertEquals(0, ModEnchantments.ARMORED.method_8181(4, world.method_48963().method_51847()));
    }

    @Test
    void boltGivesSpeedOneBelowItsLevel() {
        player.equipStack(class_1304.field_6172, enchanted(class_1802.field_8348, ModEnchantments.BOLT, 2));
        tick(1);
        // Effect amplifiers count from 0, so 1 is the second level of the effect.
        assertEquals(1, player.method_6112(class_1294.field_5904).method_5578());
    }

    @Test
    void infernoSetsNearbyLivingEntitiesOnFire() {
        player.equipStack(class_1304.field_6172, enchanted(class_1802.field_8348, ModEnchantments.INFERNO, 1));
        class_3222 near = playerAt(1.4, 1);
        class_3222 far = playerAt(2.0, 1);
        tick(1);
        // near stands 0.9 blocks from the wearer and far 1.5, so the reach lies between them; the
        // wearer itself is not set alight.
        assertEquals(140, near.getFireTicks());
        assertEquals(0, far.getFireTicks());
        assertEquals(0, player.getFireTicks());
    }
}
