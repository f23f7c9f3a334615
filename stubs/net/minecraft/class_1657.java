// Stand-in for Minecraft 1.20.1's PlayerEntity (intermediary class_1657): not the game, only what this mod calls.
package net.minecraft;

import net.fabricmc.fabric.api.event.lifecycle.v1.ServerEntityEvents;
import net.fabricmc.fabric.api.event.player.AttackEntityCallback;

public abstract class class_1657 extends class_1309 {
    private final class_1661 inventory = new class_1661();
    private final class_1702 hungerManager = new class_1702();
    private final class_1796 itemCooldownManager = new class_1796();
    private float attackCooldownProgress = 1.0F;

    protected class_1657(class_1937 world) {
        super(world);
    }

    public class_1661 method_31548() {
        return inventory;
    }

    /** The charge of the next swing, from 0 to 1, as the test sets it. */
    public float method_7261(float baseTime) {
        return attackCooldownProgress;
    }

    /** Stand-in only. */
    public void setAttackCooldownProgress(float progress) {
        this.attackCooldownProgress = progress;
    }

    public class_1702 method_7344() {
        return hungerManager;
    }

    public class_1796 method_7357() {
        return itemCooldownManager;
    }

    @Override
    public abstract boolean method_7325();

    @Override
    public class_1799 method_6118(class_1304 slot) {
        return inventory.getStack(slot);
    }

    /** Stand-in only: puts a stack in a slot; on the server this fires EQUIPMENT_CHANGE. */
    public void equipStack(class_1304 slot, class_1799 stack) {
        class_1799 previous = method_6118(slot);
        inventory.setStack(slot, stack);
        if (!world.field_9236 && previous != stack) {
            ServerEntityEvents.EQUIPMENT_CHANGE.invoker().onChange(this, slot, previous, stack);
        }
    }

    /**
     * Stand-in only: a main-hand attack. AttackEntityCallback goes first; on PASS the target takes
     * the attack-damage attribute plus the weapon's enchantment bonus, scaled by the swing's charge.
     */
    public void attack(class_1297 target) {
        if (AttackEntityCallback.EVENT.invoker().interact(this, world, class_1268.field_5808, target, null) != class_1269.field_5811) {
            return;
        }
        float charge = method_7261(0.5F);
        float damage = (float) method_26825(class_5134.field_23721) * (0.2F + charge * charge * 0.8F);
        if (target instanceof class_1309 living) {
            damage += class_1890.method_8218(method_6047(), living.method_6046()) * charge;
        }
        target.method_5643(world.method_48963().method_48802(this), damage);
    }

    @Override
    void tick() {
        super.tick();
        itemCooldownManager.tick();
    }
}
