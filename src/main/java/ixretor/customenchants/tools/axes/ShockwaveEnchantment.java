/*
 * Turns a hit after a drop of at least 10 blocks into a heavy blow, plus splash damage to living
 * entities around the target, for axes with SHOCKWAVE. As in AxeMace, a tick callback records each
 * falling player's starting method_23318 value and the attack callback consumes it. This map is
 * separate from AxeMace's and is filled when either enchantment is present. The main hit is
 * rebuilt from the field_23721 attribute, the method_8218 bonus and any AxeMace fall bonus. The
 * splash uses 35% of that amount.
 */
package ixretor.customenchants.tools.axes;

import java.util.List;
import java.util.WeakHashMap;

import net.fabricmc.fabric.api.event.lifecycle.v1.ServerTickEvents;
import net.fabricmc.fabric.api.event.player.AttackEntityCallback;
import net.minecraft.class_1268;
import net.minecraft.class_1269;
import net.minecraft.class_1282;
import net.minecraft.class_1304;
import net.minecraft.class_1309;
import net.minecraft.class_1743;
import net.minecraft.class_1799;
import net.minecraft.class_1886;
import net.minecraft.class_1887;
import net.minecraft.class_1890;
import net.minecraft.class_238;
import net.minecraft.class_243;
import net.minecraft.class_3222;
import net.minecraft.class_5134;

import ixretor.customenchants.register.ModEnchantments;

public class ShockwaveEnchantment extends class_1887 {

    /**
     * This map belongs to this class alone; AxeMace's callbacks never read or write it, so the two
     * classes track falls independently.
     */
    private static final WeakHashMap<class_1309, Float> fallStarts = new WeakHashMap<>();

    public ShockwaveEnchantment() {
        super(class_1887.class_1888.field_9091, class_1886.field_9074, new class_1304[]{class_1304.field_6173});
    }

    @Override public int method_8183() { return 1; }
    @Override public boolean method_8193() { return false; }
    @Override public boolean method_25949() { return true; }
    @Override public boolean method_25950() { return true; }
    @Override public boolean method_8192(class_1799 stack) {
        return stack.method_7909() instanceof class_1743; 
    }

    public static void registerAttackCallback() {
        AttackEntityCallback.EVENT.register((player, world, hand, entity, hitResult) -> {
            if (hand == class_1268.field_5808 && !world.field_9236 && entity instanceof class_1309 target) {
                class_1799 weapon = player.method_6047();
                int shockwaveLevel = class_1890.method_8225(ModEnchantments.SHOCKWAVE, weapon);
                // Read so that both the main hit and the splash can include AxeMace's fall
                // scaling.
                int axeMaceLevel = class_1890.method_8225(ModEnchantments.AXEMACE, weapon);

                if (shockwaveLevel > 0) {
                    Float startY = fallStarts.get(player);

                    if (startY != null) {
                        // This value is not clamped, but the 10-block check below rejects negative
                        // or short drops anyway.
                        float fallDistance = startY - (float) player.method_23318();
                        // The entry is removed before the distance and charge checks, so a short
                        // drop or a weak swing still uses up the recorded fall.
                        fallStarts.remove(player);

                        // on yukarıdan atlamayınca hasar vermesin
                        if (fallDistance >= 10.0f) {
                            
                            float cooldown = player.method_7261(0.5f);
                            if (cooldown > 0.65f) {
                                // Baz Hasar + Sharpness
                                float baseDamage = (float) player.method_26825(class_5134.field_23721);
                                float enchantmentBonus = class_1890.method_8218(weapon, target.method_6046());
                                // Example: base 7 plus 2 from method_8218 gives 9. Adding AxeMace
                                // level 3 over 12 blocks (12 * 0.18 * 3 = 6.48) makes 15.48.
                                float bonusDamage = baseDamage + enchantmentBonus;
                                
                                // AxeMace'ın bonusunu ekle
                                if (axeMaceLevel > 0) {
                                    float axeMaceBonus = fallDistance * 0.18f * axeMaceLevel;
                                    bonusDamage += axeMaceBonus;
                                }
                                
                                class_1282 source = world.method_48963().method_48802(player);
                                // Applied directly in the callback rather than queued. The splash
                                // happens only when this call returns true.
                                boolean hit = target.method_5643(source, bonusDamage);

                                if (hit) {
                                    class_243 center = target.method_19538();
                                    
                                    // The box spans 3 blocks each way horizontally and from 1
                                    // below to 2 above the target's position, so it is 6 by 3 by
                                    // 6.
                                    class_238 area = new class_238(
                                        center.method_1031(-3, -1, -3), 
                                        center.method_1031(3, 2, 3)    
                                    );

                                    List<class_1309> entities = world.method_18467(class_1309.class, area);

                                    for (class_1309 nearby : entities) {
                                        // The struck target, the attacker and entities failing
                                        // method_5805 are skipped. Every other class_1309 in the
                                        // box takes damage from the same source.
                                        if (nearby != target && nearby != player && nearby.method_5805()) {
                                            // %35 mesafe hasarı
                                            float nearbyBonus = (baseDamage + enchantmentBonus) * 0.35f;
                                            
                                            // AxeMace bonusu da mesafe hasarına aynı oranda uygula
                                            if (axeMaceLevel > 0) {
                                                // Example: base 7, no enchantment bonus, AxeMace
                                                // level 2 over 10 blocks. Then bonusDamage = 7 + 3.6
                                                // = 10.6, and nearby = 7 * 0.35 + 3.6 * 0.35 =
                                                // 2.45 + 1.26 = 3.71, which is 35% of bonusDamage.
                                                float nearbyAxeMaceBonus = fallDistance * 0.18f * axeMaceLevel * 0.35f;
                                                nearbyBonus += nearbyAxeMaceBonus;
                                            }
                                            nearby.method_5643(source, nearbyBonus);
                                        }
                                    }
                                }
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
                int shockwaveLevel = class_1890.method_8225(ModEnchantments.SHOCKWAVE, weapon);
                int axeMaceLevel = class_1890.method_8225(ModEnchantments.AXEMACE, weapon);

                // Recording runs when either enchantment is on the held item, so an AxeMace-only
                // weapon also fills this map, though the attack side needs SHOCKWAVE to use it.
                if (shockwaveLevel > 0 || axeMaceLevel > 0) {
                    if (!player.method_24828() && player.method_18798().field_1351 < -0.08) {
                        if (!fallStarts.containsKey(player)) {
                            fallStarts.put(player, (float)player.method_23318());
                        }
                    }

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
