// Stand-in for Minecraft 1.20.1's EntityAttributeInstance (intermediary class_1324): not the game, only what this mod calls.
package net.minecraft;

/** Base value only: this mod adds no modifiers. */
public class class_1324 {
    private double baseValue;

    /** Stand-in only: an instance at the attribute's default value. */
    public class_1324(class_1320 attribute) {
        this.baseValue = attribute.getDefaultValue();
    }

    public void method_6192(double baseValue) {
        this.baseValue = baseValue;
    }

    public double method_6201() {
        return baseValue;
    }

    public double method_6194() {
        return baseValue;
    }
}
