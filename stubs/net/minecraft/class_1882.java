// Stand-in for Minecraft 1.20.1's DamageEnchantment (intermediary class_1882): not the game, only what this mod calls.
package net.minecraft;

public class class_1882 extends class_1887 {
    public final int field_9067;

    public class_1882(class_1887.class_1888 rarity, int typeIndex, class_1304... slots) {
        super(rarity, class_1886.field_9074, slots);
        this.field_9067 = typeIndex;
    }

    @Override
    public boolean method_8180(class_1887 other) {
        return !(other instanceof class_1882);
    }
}
