// Stand-in for Minecraft 1.20.1's ConstantLootNumberProvider (intermediary class_44): not the game, only what this mod calls.
package net.minecraft;

public final class class_44 implements class_5658 {
    private final float value;

    private class_44(float value) {
        this.value = value;
    }

    public static class_44 method_32448(float value) {
        return new class_44(value);
    }

    @Override
    public int nextInt(class_5819 random) {
        return Math.round(value);
    }
}
