// Stand-in for Minecraft 1.20.1's EnchantmentHelper (intermediary class_1890): not the game, only what this mod calls.
package net.minecraft;

import java.util.LinkedHashMap;
import java.util.Map;

public class class_1890 {
    /** Reads the stack's own enchantments, not the ones an enchanted book stores. */
    public static int method_8225(class_1887 enchantment, class_1799 stack) {
        if (stack.method_7960()) return 0;
        return stack.enchantments.getOrDefault(enchantment, 0);
    }

    /** An enchanted book answers with what it stores. */
    public static Map<class_1887, Integer> method_8222(class_1799 stack) {
        return new LinkedHashMap<>(stack.method_7909() == class_1802.field_8598 ? stack.storedEnchantments : stack.enchantments);
    }

    /** Replaces the stack's enchantments, or on an enchanted book what it stores. */
    public static void method_8214(Map<class_1887, Integer> enchantments, class_1799 stack) {
        Map<class_1887, Integer> target = stack.method_7909() == class_1802.field_8598 ? stack.storedEnchantments : stack.enchantments;
        target.clear();
        target.putAll(enchantments);
    }

    public static float method_8218(class_1799 stack, class_1310 group) {
        float damage = 0.0F;
        for (Map.Entry<class_1887, Integer> entry : stack.enchantments.entrySet()) {
            damage += entry.getKey().method_8196(entry.getValue(), group);
        }
        return damage;
    }
}
