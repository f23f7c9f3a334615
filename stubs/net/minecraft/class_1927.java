// Stand-in for Minecraft 1.20.1's Explosion (intermediary class_1927): not the game, only what this mod calls.
package net.minecraft;

public class class_1927 {
    private final class_1297 entity;
    private final class_243 position;
    private final float power;

    /** Stand-in only. */
    public class_1927(class_1297 entity, double x, double y, double z, float power) {
        this.entity = entity;
        this.position = new class_243(x, y, z);
        this.power = power;
    }

    /** Stand-in only. */
    public class_1297 getEntity() {
        return entity;
    }

    /** Stand-in only. */
    public class_243 getPosition() {
        return position;
    }

    /** Stand-in only. */
    public float getPower() {
        return power;
    }
}
