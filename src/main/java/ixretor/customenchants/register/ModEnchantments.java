/*
 * Each public field registers its enchantment under vibieces:<name> in the static initializer, so
 * all 29 exist as soon as the class loads. The no-argument register() then subscribes each
 * enchantment's effect callbacks. Calling it loads the class first, so registration always comes
 * before any subscription. Field names, ids and the language file are tied together: StartTest
 * lower-cases every public field name, looks it up in the registry and expects a matching lang
 * key.
 */
package ixretor.customenchants.register;

import net.minecraft.class_1887;
import net.minecraft.class_2378;
import net.minecraft.class_2960;
import net.minecraft.class_7923;

import ixretor.customenchants.Vibieces;
import ixretor.customenchants.armor.boots.AllInOneWalkerEnchantment;
import ixretor.customenchants.armor.boots.LavaWalkerEnchantment;
import ixretor.customenchants.armor.chestplate.BerserkerEnchantment;
import ixretor.customenchants.armor.chestplate.HeartsEnchantment;
import ixretor.customenchants.armor.chestplate.HeartsHandler.HeartsEventHandler;
import ixretor.customenchants.armor.chestplate.VacuumEnchantment;
import ixretor.customenchants.armor.helmet.AntitoxinEnchantment;
import ixretor.customenchants.armor.helmet.ClarityEnchantment;
import ixretor.customenchants.armor.helmet.ImplantsEnchantment;
import ixretor.customenchants.armor.helmet.ShadowEnchantment;
import ixretor.customenchants.armor.leggings.ArmoredEnchantment;
import ixretor.customenchants.armor.leggings.BoltEnchantment;
import ixretor.customenchants.armor.leggings.InfernoEnchantment;
import ixretor.customenchants.tools.axes.AxeMace;
import ixretor.customenchants.tools.axes.BurstEnchantment;
import ixretor.customenchants.tools.axes.ShockwaveEnchantment;
import ixretor.customenchants.tools.pickaxes.EnergizingEnchantment;
import ixretor.customenchants.tools.pickaxes.ExplosiveEnchantment;
import ixretor.customenchants.tools.pickaxes.GambleEnchantment;
import ixretor.customenchants.weapons.bows.SniperEnchantment;
import ixretor.customenchants.weapons.curses.CurseOfWeaknessEnchantment;
import ixretor.customenchants.weapons.swordandaxes.SharperEnchantment;
import ixretor.customenchants.weapons.swords.AmplifierEnchantment;
import ixretor.customenchants.weapons.swords.BlessedEnchantment;
import ixretor.customenchants.weapons.swords.ExecutionEnchantment;
import ixretor.customenchants.weapons.swords.GlacierEnchantment;
import ixretor.customenchants.weapons.swords.LifestealEnchantment;
import ixretor.customenchants.weapons.swords.PoisonAspectEnchantment;
import ixretor.customenchants.weapons.swords.SiphonEnchantment;
import ixretor.customenchants.weapons.swords.VampireEnchantment;

/**
 * Every enchantment of the mod, registered as vibieces:<field name in lower case> when this class
 * loads; register() then starts the callbacks that give them their effects.
 */
public class ModEnchantments {

    // Armor
    public static final class_1887 ALL_IN_ONE_WALKER = register("all_in_one_walker", new AllInOneWalkerEnchantment());
    /**
     * Static initializers run in declaration order, so the registry receives the enchantments in
     * the order written here.
     */
    public static final class_1887 LAVA_WALKER = register("lava_walker", new LavaWalkerEnchantment());
    public static final class_1887 BERSERKER = register("berserker", new BerserkerEnchantment());
    /**
     * HEARTS has two subscriptions below, its own tick callback and HeartsEventHandler; StartTest
     * expects its max level to read 5.
     */
    public static final class_1887 HEARTS = register("hearts", new HeartsEnchantment());
    public static final class_1887 VACUUM = register("vacuum", new VacuumEnchantment());
    public static final class_1887 ANTITOXIN = register("antitoxin", new AntitoxinEnchantment());
    public static final class_1887 CLARITY = register("clarity", new ClarityEnchantment());
    public static final class_1887 IMPLANTS = register("implants", new ImplantsEnchantment());
    public static final class_1887 SHADOW = register("shadow", new ShadowEnchantment());
    /**
     * ARMORED, SHARPER and CURSE_OF_WEAKNESS start no callback in register().
     */
    public static final class_1887 ARMORED = register("armored", new ArmoredEnchantment());
    public static final class_1887 BOLT = register("bolt", new BoltEnchantment());
    public static final class_1887 INFERNO = register("inferno", new InfernoEnchantment());

    // Tools
    public static final class_1887 AXEMACE = register("axemace", new AxeMace());
    /**
     * RulesTest checks AXEMACE, BURST and SHOCKWAVE together: each accepts a bare field_8556 and
     * refuses field_8377 and field_8802.
     */
    public static final class_1887 BURST = register("burst", new BurstEnchantment());
    public static final class_1887 SHOCKWAVE = register("shockwave", new ShockwaveEnchantment());
    public static final class_1887 ENERGIZING = register("energizing", new EnergizingEnchantment());
    public static final class_1887 EXPLOSIVE = register("explosive", new ExplosiveEnchantment());
    public static final class_1887 GAMBLE = register("gamble", new GambleEnchantment());

    // Weapons
    public static final class_1887 SNIPER = register("sniper", new SniperEnchantment());
    /**
     * RulesTest expects CURSE_OF_WEAKNESS to refuse combining with SHARPER.
     */
    public static final class_1887 CURSE_OF_WEAKNESS = register("curse_of_weakness", new CurseOfWeaknessEnchantment());
    public static final class_1887 SHARPER = register("sharper", new SharperEnchantment());
    public static final class_1887 AMPLIFIER = register("amplifier", new AmplifierEnchantment());
    public static final class_1887 BLESSED = register("blessed", new BlessedEnchantment());
    /**
     * EXECUTION refuses LIFESTEAL, SHARPER and VAMPIRE but combines with GLACIER, per RulesTest.
     */
    public static final class_1887 EXECUTION = register("execution", new ExecutionEnchantment());
    public static final class_1887 GLACIER = register("glacier", new GlacierEnchantment());
    public static final class_1887 LIFESTEAL = register("lifesteal", new LifestealEnchantment());
    public static final class_1887 POISON_ASPECT = register("poison_aspect", new PoisonAspectEnchantment());
    public static final class_1887 SIPHON = register("siphon", new SiphonEnchantment());
    public static final class_1887 VAMPIRE = register("vampire", new VampireEnchantment());

    /**
     * The namespace is always Vibieces.MOD_ID, which is how the command, the loot injector and the
     * tests find these entries; the field stores what method_10230 returns.
     */
    private static class_1887 register(String name, class_1887 enchantment) {
        return class_2378.method_10230(class_7923.field_41176, new class_2960(Vibieces.MOD_ID, name), enchantment);
    }

    /**
     * Starts every callback once; nothing else registers them.
     */
    public static void register() {
        AllInOneWalkerEnchantment.registerTickCallback();
        LavaWalkerEnchantment.registerTickCallback();
        BerserkerEnchantment.registerTickCallback();
        HeartsEnchantment.registerTickCallback();
        // Subscribed next to HeartsEnchantment's own tick callback; both serve HEARTS.
        HeartsEventHandler.register();
        VacuumEnchantment.registerTickCallback();
        AntitoxinEnchantment.registerTickCallback();
        ClarityEnchantment.registerTickCallback();
        ImplantsEnchantment.registerTickCallback();
        // SHADOW subscribes to attacks and to ticks; ArmorTest expects blindness on the attacker,
        // then a 900-tick wait before it applies again.
        ShadowEnchantment.registerAttackCallback();
        ShadowEnchantment.registerTickCallback();
        BoltEnchantment.registerTickCallback();
        InfernoEnchantment.registerTickCallback();

        // AXEMACE, and SHOCKWAVE below, likewise subscribe twice: once to attacks, once to ticks.
        AxeMace.registerAttackCallback();
        AxeMace.registerTickCallback();
        BurstEnchantment.registerAttackCallback();
        ShockwaveEnchantment.registerAttackCallback();
        ShockwaveEnchantment.registerTickCallback();
        EnergizingEnchantment.registerTickCallback();
        // EXPLOSIVE and GAMBLE react to block breaking rather than to ticks or attacks.
        ExplosiveEnchantment.registerBlockBreakCallback();
        GambleEnchantment.registerBlockBreakCallback();

        // SNIPER is the only entry hooked to entity loading.
        SniperEnchantment.registerEntityLoadCallback();
        AmplifierEnchantment.registerAttackCallback();
        BlessedEnchantment.registerAttackCallback();
        ExecutionEnchantment.registerAttackCallback();
        GlacierEnchantment.registerAttackCallback();
        LifestealEnchantment.registerAttackCallback();
        PoisonAspectEnchantment.registerAttackCallback();
        SiphonEnchantment.registerAttackCallback();
        // SIPHON subscribes to both attacks and kills.
        SiphonEnchantment.registerKillCallback();
        VampireEnchantment.registerAttackCallback();
    }
}
