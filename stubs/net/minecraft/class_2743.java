// Stand-in for Minecraft 1.20.1's EntityVelocityUpdateS2CPacket (intermediary class_2743): not the game, only what this mod calls.
package net.minecraft;

public class class_2743 implements class_2596<class_2602> {
    private final class_243 velocity;

    public class_2743(class_1297 entity) {
        this.velocity = entity.method_18798();
    }

    /** Stand-in only. */
    public class_243 getVelocity() {
        return velocity;
    }
}
