// Stand-in for Minecraft 1.20.1's EntityAttribute (intermediary class_1320): not the game, only what this mod calls.
package net.minecraft;

public class class_1320 {
    private final double fallback;

    protected class_1320(String translationKey, double fallback) {
        this.fallback = fallback;
    }

    /** Stand-in only: the base value an entity starts with. */
    public double getDefaultValue() {
        return fallback;
    }
}
