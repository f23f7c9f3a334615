// Stand-in for Minecraft 1.20.1's Enchantment (intermediary class_1887): not the game, only what this mod calls.
package net.minecraft;

/**
 * The base rules that the host's enchanting table, anvil, villagers and loot read.
 */
public abstract class class_1887 {
    public final class_1886 field_9083;
    private final class_1888 field_9085;
    private final class_1304[] field_9086;

    protected class_1887(class_1888 rarity, class_1886 target, class_1304[] slotTypes) {
        this.field_9085 = rarity;
        this.field_9083 = target;
        this.field_9086 = slotTypes;
    }

    public int method_8187() {
        return 1;
    }

    public int method_8183() {
        return 1;
    }

    public int method_8182(int level) {
        return 1 + level * 10;
    }

    public int method_20742(int level) {
        return this.method_8182(level) + 5;
    }

    public int method_8181(int level, class_1282 source) {
        return 0;
    }

    public float method_8196(int level, class_1310 group) {
        return 0.0F;
    }

    public final boolean method_8188(class_1887 other) {
        return this.method_8180(other) && other.method_8180(this);
    }

    protected boolean method_8180(class_1887 other) {
        return this != other;
    }

    public boolean method_8192(class_1799 stack) {
        return this.field_9083.method_8177(stack.method_7909());
    }

    public boolean method_8193() {
        return false;
    }

    public boolean method_8195() {
        return false;
    }

    public boolean method_25949() {
        return true;
    }

    public boolean method_25950() {
        return true;
    }

    /**
     * These rarities carry no weight here; in the game each has one (10, 5, 2, 1 in this order)
     * that weights random enchantment picks.
     */
    public enum class_1888 {
        field_9087,
        field_9090,
        field_9088,
        field_9091
    }
}
