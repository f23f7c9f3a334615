// Stand-in for Minecraft 1.20.1's ItemStack (intermediary class_1799): not the game, only what this mod calls.
package net.minecraft;

import java.util.LinkedHashMap;
import java.util.Map;

public final class class_1799 {
    public static final class_1799 field_8037 = new class_1799(class_1802.field_8162, 0);
    private final class_1792 item;
    private int count;
    /** Read and written by class_1890: the stack's enchantments, and what an enchanted book stores. */
    final Map<class_1887, Integer> enchantments = new LinkedHashMap<>();
    final Map<class_1887, Integer> storedEnchantments = new LinkedHashMap<>();

    public class_1799(class_1935 item) {
        this(item, 1);
    }

    public class_1799(class_1935 item, int count) {
        this.item = item.method_8389();
        this.count = count;
    }

    public class_1792 method_7909() {
        return method_7960() ? class_1802.field_8162 : item;
    }

    public int method_7947() {
        return count;
    }

    public void method_7934(int amount) {
        count -= amount;
    }

    public boolean method_7960() {
        return item == class_1802.field_8162 || count <= 0;
    }
}
