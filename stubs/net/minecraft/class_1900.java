// Stand-in for Minecraft 1.20.1's ProtectionEnchantment (intermediary class_1900): not the game, only what this mod calls.
package net.minecraft;

public class class_1900 extends class_1887 {
    public final class_1901 field_9133;

    public class_1900(class_1887.class_1888 rarity, class_1901 protectionType, class_1304... slots) {
        super(rarity, class_1886.field_9068, slots);
        this.field_9133 = protectionType;
    }

    public enum class_1901 {
        field_9138,
        field_9139
    }
}
