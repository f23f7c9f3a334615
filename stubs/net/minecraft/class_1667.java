// Stand-in for Minecraft 1.20.1's ArrowEntity (intermediary class_1667): not the game, only what this mod calls.
package net.minecraft;

public class class_1667 extends class_1297 {
    private final class_1297 owner;

    /** Shot from the owner's position. */
    public class_1667(class_1937 world, class_1309 owner) {
        super(world);
        this.owner = owner;
        setPosition(owner.method_23317(), owner.method_23318() + 1.5, owner.method_23321());
    }

    public class_1297 method_24921() {
        return owner;
    }
}
