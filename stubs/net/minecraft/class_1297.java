// Stand-in for Minecraft 1.20.1's Entity (intermediary class_1297): not the game, only what this mod calls.
package net.minecraft;

import java.util.HashSet;
import java.util.Set;

public abstract class class_1297 {
    protected final class_1937 world;
    private class_243 pos = new class_243(0, 0, 0);
    private class_243 velocity = new class_243(0, 0, 0);
    /**
     * Entities start on the ground here; in the game the flag starts false.
     */
    private boolean onGround = true;
    private boolean sneaking;
    private boolean removed;
    private int fireTicks;
    public boolean field_6037;
    public int field_6008;
    private final Set<String> commandTags = new HashSet<>();

    protected class_1297(class_1937 world) {
        this.world = world;
    }

    public class_1937 method_37908() {
        return world;
    }

    public class_2338 method_24515() {
        return class_2338.method_49637(pos.field_1352, pos.field_1351, pos.field_1350);
    }

    public final class_243 method_19538() {
        return pos;
    }

    public final double method_23317() {
        return pos.field_1352;
    }

    public final double method_23318() {
        return pos.field_1351;
    }

    public final double method_23321() {
        return pos.field_1350;
    }

    public class_243 method_18798() {
        return velocity;
    }

    public void method_18800(double x, double y, double z) {
        this.velocity = new class_243(x, y, z);
    }

    public void method_20803(int fireTicks) {
        this.fireTicks = fireTicks;
    }

    /** Plain entities take no damage. */
    public boolean method_5643(class_1282 source, float amount) {
        return false;
    }

    /** Adds a command tag; false if the entity already had it. */
    public boolean method_5780(String tag) {
        // The game also refuses a tag once 1024 are held; this stub has no limit.
        return commandTags.add(tag);
    }

    public void method_5768() {
        method_31472();
    }

    public boolean method_5805() {
        return !removed;
    }

    public boolean method_5715() {
        return sneaking;
    }

    public boolean method_24828() {
        return onGround;
    }

    public boolean method_7325() {
        return false;
    }

    public void method_31472() {
        removed = true;
    }

    public boolean method_31481() {
        return removed;
    }

    /** Stand-in only. */
    public void setPosition(double x, double y, double z) {
        this.pos = new class_243(x, y, z);
    }

    /** Stand-in only. */
    public void setOnGround(boolean onGround) {
        this.onGround = onGround;
    }

    /** Stand-in only. */
    public void setSneaking(boolean sneaking) {
        this.sneaking = sneaking;
    }

    /** Stand-in only. */
    public int getFireTicks() {
        return fireTicks;
    }

    /** Stand-in only: what one world tick does to the entity. */
    void tick() {
        // Unlike the game's tick, nothing moves and fire ticks never run down here.
        if (field_6008 > 0) field_6008--;
    }
}
