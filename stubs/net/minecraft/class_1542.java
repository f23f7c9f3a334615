// Stand-in for Minecraft 1.20.1's ItemEntity (intermediary class_1542): not the game, only what this mod calls.
package net.minecraft;

public class class_1542 extends class_1297 {
    private final class_1799 stack;

    /** Made at rest: no initial toss. */
    public class_1542(class_1937 world, double x, double y, double z, class_1799 stack) {
        super(world);
        setPosition(x, y, z);
        this.stack = stack;
    }

    public class_1799 method_6983() {
        return stack;
    }
}
