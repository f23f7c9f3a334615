/*
 * Adds bonus damage to a melee hit that follows a recorded fall while the held item carries
 * AXEMACE. The tick callback records, per player, the method_23318 value where a fall starts, and
 * clears it on landing or once the enchantment is gone. The attack callback reads that value,
 * turns the drop into extra damage and queues it. Both callbacks share fallStarts, so the attack
 * side yields nothing unless registerTickCallback has also been called.
 */
package ixretor.customenchants.tools.axes;

import java.util.WeakHashMap;

import net.fabricmc.fabric.api.event.lifecycle.v1.ServerTickEvents;
import net.fabricmc.fabric.api.event.player.AttackEntityCallback;
import net.minecraft.class_1268;
import net.minecraft.class_1269;
import net.minecraft.class_1304;
import net.minecraft.class_1309;
import net.minecraft.class_1743;
import net.minecraft.class_1799;
import net.minecraft.class_1886;
import net.minecraft.class_1887;
import net.minecraft.class_1890;
import net.minecraft.class_3222;

import ixretor.customenchants.register.ModEnchantments;

public class AxeMace extends class_1887 {

    /**
     * Weak keys let players that are no longer referenced elsewhere drop out without explicit
     * cleanup. Each value is the method_23318 reading at the first falling tick.
     */
    private static final WeakHashMap<class_1309, Float> fallStarts = new WeakHashMap<>();

    public AxeMace() {
        super(class_1887.class_1888.field_9091, class_1886.field_9074, new class_1304[]{class_1304.field_6173});
    }

    @Override public int method_8183() { return 3; }
    @Override public boolean method_8193() { return true; }
    @Override public boolean method_25949() { return false; }
    @Override public boolean method_25950() { return false; }
    @Override public boolean method_8192(class_1799 stack) {
        return stack.method_7909() instanceof class_1743; 
    }

    public static void registerAttackCallback() {
        AttackEntityCallback.EVENT.register((player, world, hand, entity, hitResult) -> {
            // Acts only for field_5808, when world.field_9236 is false, and when the target is a
            // class_1309. Any other case falls through to the return below.
            if (hand == class_1268.field_5808 && !world.field_9236 && entity instanceof class_1309 target) {
                class_1799 weapon = player.method_6047();
                int level = class_1890.method_8225(ModEnchantments.AXEMACE, weapon);

                if (level > 0) {
                    Float startY = fallStarts.get(player);

                    if (startY != null) {
                        // Clamped at zero, so a player who ends higher than the recorded start
                        // gets no bonus instead of a negative one.
                        float actualFallDistance = Math.max(0, startY - (float) player.method_23318());
                        // Removing the entry here means one recorded fall pays out on at most one
                        // hit.
                        fallStarts.remove(player);
                        
                        // Scales linearly: a 10-block drop at level 3 gives 10 * 0.18 * 3 = 5.4.
                        float bonus = actualFallDistance * 0.18f * level;
                        
                        // Bonus Hasar Uygula - sunucu üzerinde execute
                        if (bonus > 0) {
                            float charge = player.method_7261(0.5f);
                            // If the charge is 0.65 or less, the entry is already consumed and
                            // this fall earns nothing.
                            if (charge > 0.65f) {
                                // Queued, so it lands after the normal hit without holding up
                                // the server thread.
                                world.method_8503().execute(() -> {
                                    if (target.method_5805()) {
                                        // Both fields are zeroed just before the extra method_5643
                                        // call, which runs after the ordinary hit of this same
                                        // attack.
                                        target.field_6235 = 0;
                                        target.field_6008 = 0;
                                        target.method_5643(world.method_48963().method_48802(player), bonus);
                                    }
                                });
                            }
                        }
                    }
                }
            }
            return class_1269.field_5811;
        });
    }

    public static void registerTickCallback() {
        ServerTickEvents.START_SERVER_TICK.register(server -> {
            for (class_3222 player : server.method_3760().method_14571()) {
                class_1799 weapon = player.method_6047();
                int level = class_1890.method_8225(ModEnchantments.AXEMACE, weapon);

                if (level > 0) {
                    // Only the first tick where method_24828 is false and field_1351 is below
                    // -0.08 is stored, so later ticks of the same fall keep that first value.
                    if (!player.method_24828() && player.method_18798().field_1351 < -0.08) {
                        if (!fallStarts.containsKey(player)) {
                            fallStarts.put(player, (float)player.method_23318());
                        }
                    }

                    // Landing drops the entry, so a fall that ends without an attack leaves
                    // nothing for a later hit.
                    if (player.method_24828() && fallStarts.containsKey(player)) {
                        fallStarts.remove(player);
                    }
                } else {
                    fallStarts.remove(player);
                }
            }
        });
    }
}
