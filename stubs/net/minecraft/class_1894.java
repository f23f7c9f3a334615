// Stand-in for Minecraft 1.20.1's FrostWalkerEnchantment (intermediary class_1894): not the game, only what this mod calls.
package net.minecraft;

public class class_1894 extends class_1887 {
    public class_1894(class_1887.class_1888 rarity, class_1304... slots) {
        super(rarity, class_1886.field_9079, slots);
    }
}
