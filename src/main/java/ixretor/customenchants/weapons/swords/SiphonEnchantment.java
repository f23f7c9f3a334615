package ixretor.customenchants.weapons.swords;

import java.util.WeakHashMap;

import net.fabricmc.fabric.api.entity.event.v1.ServerEntityCombatEvents;
import net.fabricmc.fabric.api.event.player.AttackEntityCallback;
import net.minecraft.class_1268;
import net.minecraft.class_1269;
import net.minecraft.class_1304;
import net.minecraft.class_1309;
import net.minecraft.class_1657;
import net.minecraft.class_1799;
import net.minecraft.class_1886;
import net.minecraft.class_1887;
import net.minecraft.class_1890;

import ixretor.customenchants.register.ModEnchantments;

public class SiphonEnchantment extends class_1887 {

    private static final float MAX_ABSORPTION = 14f;
    private static final float ABSORPTION_PER_HIT = 0.5f;
    /**
     * Weak keys let a player's entries go away once nothing else holds the player. Both maps are
     * written together, so an entry in one has a matching entry in the other.
     */
    private static final WeakHashMap<class_1657, class_1309> currentTargets = new WeakHashMap<>();
    private static final WeakHashMap<class_1657, Integer> hitCounts = new WeakHashMap<>();

    public SiphonEnchantment() {
        super(
                class_1887.class_1888.field_9091,
                class_1886.field_9074,
                new class_1304[] {class_1304.field_6173}
        );
    }

    @Override
    public int method_8183() {
        return 1;
    }

    @Override
    public int method_8182(int level) {
        return 25;
    }

    @Override
    public int method_20742(int level) {
        return 31;
    }

    @Override
    public boolean method_8193() {
        return false;
    }

    @Override
    public boolean method_25949() {
        return true;
    }

    @Override
    public boolean method_25950() {
        return true;
    }

    /**
     * Checks if this enchantment is compatible with another enchantment.
     * Returns false if the other enchantment is an instance of VampireEnchantment,
     * indicating they cannot be combined.
     * Otherwise, it delegates the check to the superclass implementation.
     */
    @Override
    public boolean method_8180(class_1887 other) {
        return !(other instanceof VampireEnchantment) && super.method_8180(other);
    }

    public static void registerAttackCallback() {
        AttackEntityCallback.EVENT.register((player, world, hand, entity, hitResult) -> {
            // Only main-hand attacks count, and only when field_9236 is false.
            if (hand == class_1268.field_5808 && !world.field_9236 && entity instanceof class_1309 target) {
                float cooldown = player.method_7261(0f);
                class_1799 weapon = player.method_6047();
                int level = class_1890.method_8225(ModEnchantments.SIPHON, weapon);
                // Only fully charged hits while airborne are counted
                if (level > 0 && cooldown >= 0.9f && !player.method_24828()) {
                    class_1309 currentTarget = currentTargets.get(player);

                    // Identity compare. Switching to a new target restarts the count at 1, so only
                    // consecutive qualifying hits on one entity add up. Hits that fail the checks
                    // above neither count nor reset.
                    if (currentTarget != target) {
                        currentTargets.put(player, target);
                        hitCounts.put(player, 1);
                    } else {
                        hitCounts.put(player, hitCounts.getOrDefault(player, 0) + 1);
                    }
                }
            }
            // Every path returns the same result, so this callback only records hits and never
            // alters the attack.
            return class_1269.field_5811;
        });
    }

    /**
     * Registers a callback to handle the event when an entity is killed by another entity.
     * Specifically, it triggers when a player kills another living entity.
     * Upon killing, the method checks if the killed entity is the current target associated with the player.
     * If so, it calculates and grants absorption health to the player based on the number of counted hits
     * on the same target, with a cap on the maximum absorption value.
     * Cleans up the player's tracking data from internal maps.
     */
    public static void registerKillCallback() {
        ServerEntityCombatEvents.AFTER_KILLED_OTHER_ENTITY.register((world, entity, killedEntity) -> {
            if (entity instanceof class_1657 player && killedEntity instanceof class_1309) {
                class_1309 currentTarget = currentTargets.get(player);

                // Killing any entity other than the tracked one grants nothing and leaves the
                // streak in place.
                if (killedEntity == currentTarget) {
                    int hits = hitCounts.getOrDefault(player, 0);

                    if (hits > 0) {
                        // Six hits give 3.0. With 12 already held, min(15, 14) gives 14, so the
                        // reward never raises absorption past MAX_ABSORPTION, nor lowers it.
                        float totalAbsorptionToAdd = hits * ABSORPTION_PER_HIT;
                        float currentAbsorption = player.method_6067();
                        float newAbsorption = Math.max(currentAbsorption, Math.min(currentAbsorption + totalAbsorptionToAdd, MAX_ABSORPTION));
                        player.method_6073(newAbsorption);
                        // Tracking is cleared only after a rewarded kill.
                        hitCounts.remove(player);
                        currentTargets.remove(player);
                    }
                }
            }
        });
    }
}
