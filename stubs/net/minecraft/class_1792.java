// Stand-in for Minecraft 1.20.1's Item (intermediary class_1792): not the game, only what this mod calls.
package net.minecraft;

public class class_1792 implements class_1935 {
    public boolean method_7856(class_2680 state) {
        return false;
    }

    @Override
    public class_1792 method_8389() {
        return this;
    }
}
