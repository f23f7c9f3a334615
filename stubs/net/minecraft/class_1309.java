// Stand-in for Minecraft 1.20.1's LivingEntity (intermediary class_1309): not the game, only what this mod calls.
package net.minecraft;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

import net.fabricmc.fabric.api.entity.event.v1.ServerEntityCombatEvents;

public abstract class class_1309 extends class_1297 {
    private static final class_1310 GROUP = new class_1310();
    private static final class_1304[] ARMOR_SLOTS = {class_1304.field_6166, class_1304.field_6172, class_1304.field_6174, class_1304.field_6169};
    private final Map<class_1320, class_1324> attributes = new HashMap<>();
    private final Map<class_1291, class_1293> effects = new LinkedHashMap<>();
    private float health;
    private float absorption;
    private float lastDamageTaken;
    public int field_6235;

    protected class_1309(class_1937 world) {
        super(world);
        attributes.put(class_5134.field_23716, new class_1324(class_5134.field_23716));
        attributes.put(class_5134.field_23721, new class_1324(class_5134.field_23721));
        health = getMaxHealth();
    }

    /** A new effect is taken when there is none of its type, or it is stronger, or as strong and longer. */
    public final boolean method_6092(class_1293 effect) {
        class_1293 current = effects.get(effect.method_5579());
        if (current == null || effect.method_5578() > current.method_5578()
                || effect.method_5578() == current.method_5578() && effect.method_5584() > current.method_5584()) {
            // Unlike the game, there is no check that the entity can take the effect, and a
            // replaced longer effect is dropped, not kept hidden.
            effects.put(effect.method_5579(), effect);
            return true;
        }
        return false;
    }

    public boolean method_6016(class_1291 type) {
        return effects.remove(type) != null;
    }

    public boolean method_6059(class_1291 type) {
        return effects.containsKey(type);
    }

    public class_1293 method_6112(class_1291 type) {
        return effects.get(type);
    }

    public Map<class_1291, class_1293> method_6088() {
        return effects;
    }

    public void method_6025(float amount) {
        if (health > 0) setHealth(health + amount);
    }

    public float method_6032() {
        return Math.min(health, getMaxHealth());
    }

    /** Stand-in only: health is kept between 0 and the max-health attribute. */
    public void setHealth(float health) {
        this.health = Math.max(0, Math.min(health, getMaxHealth()));
    }

    /** Stand-in only. */
    public float getMaxHealth() {
        return (float) method_26825(class_5134.field_23716);
    }

    public float method_6067() {
        return absorption;
    }

    public void method_6073(float absorption) {
        this.absorption = Math.max(0, absorption);
    }

    public abstract class_1799 method_6118(class_1304 slot);

    public class_1799 method_6047() {
        return method_6118(class_1304.field_6173);
    }

    public class_1799 method_5998(class_1268 hand) {
        return method_6118(hand == class_1268.field_5808 ? class_1304.field_6173 : class_1304.field_6171);
    }

    public class_1310 method_6046() {
        return GROUP;
    }

    public class_1324 method_5996(class_1320 attribute) {
        return attributes.get(attribute);
    }

    public double method_26825(class_1320 attribute) {
        return attributes.get(attribute).method_6194();
    }

    @Override
    public boolean method_5805() {
        return super.method_5805() && health > 0;
    }

    @Override
    public void method_5768() {
        method_5643(world.method_48963().method_51847(), Float.MAX_VALUE);
    }

    /**
     * While field_6008 is above 10, a hit deals only what exceeds the last one. Death by a source
     * with an attacker fires AFTER_KILLED_OTHER_ENTITY.
     */
    @Override
    public boolean method_5643(class_1282 source, float amount) {
        if (!method_5805()) return false;
        if (field_6008 > 10) {
            if (amount <= lastDamageTaken) return false;
            applyDamage(source, amount - lastDamageTaken);
            lastDamageTaken = amount;
        } else {
            lastDamageTaken = amount;
            field_6008 = 20;
            applyDamage(source, amount);
            field_6235 = 10;
        }
        if (health <= 0 && source.method_5529() != null) {
            ServerEntityCombatEvents.AFTER_KILLED_OTHER_ENTITY.invoker().afterKilledOtherEntity((class_3218) world, source.method_5529(), this);
        }
        return true;
    }

    /** The worn armour's protection enchantments cut 4% a point (at most 20), then absorption goes first. */
    private void applyDamage(class_1282 source, float amount) {
        int protection = 0;
        for (class_1304 slot : ARMOR_SLOTS) {
            for (Map.Entry<class_1887, Integer> entry : class_1890.method_8222(method_6118(slot)).entrySet()) {
                protection += entry.getKey().method_8181(entry.getValue(), source);
            }
        }
        // Unlike the game, armour points, toughness and the resistance effect cut nothing, and
        // protection applies even to sources the game lets bypass enchantments.
        amount *= 1.0F - Math.min(20, protection) / 25.0F;
        float absorbed = Math.min(absorption, amount);
        absorption -= absorbed;
        health = Math.max(0, method_6032() - (amount - absorbed));
    }

    @Override
    void tick() {
        super.tick();
        if (field_6235 > 0) field_6235--;
        // Effects only count down here; unlike the game, none acts on its tick, so poison or
        // regeneration changes no health.
        effects.values().removeIf(effect -> !effect.tickDown());
    }
}
