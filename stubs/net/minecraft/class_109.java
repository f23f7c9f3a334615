// Stand-in for Minecraft 1.20.1's EnchantRandomlyLootFunction (intermediary class_109): not the game, only what this mod calls.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Picks one of the listed enchantments and a level from its min to its max; a book becomes an
 * enchanted book that stores it.
 */
public class class_109 extends class_120 {
    private final List<class_1887> enchantments;

    private class_109(List<class_1887> enchantments) {
        this.enchantments = enchantments;
    }

    public static class_4954 method_35520() {
        return new class_4954();
    }

    @Override
    public class_1799 apply(class_1799 stack, class_5819 random) {
        class_1887 enchantment = enchantments.get(random.method_43048(enchantments.size()));
        int level = enchantment.method_8187() + random.method_43048(enchantment.method_8183() - enchantment.method_8187() + 1);
        class_1799 result = stack.method_7909() == class_1802.field_8529 ? new class_1799(class_1802.field_8598, stack.method_7947()) : stack;
        Map<class_1887, Integer> enchanted = class_1890.method_8222(result);
        enchanted.put(enchantment, level);
        class_1890.method_8214(enchanted, result);
        return result;
    }

    public static class class_4954 extends class_120.class_121<class_4954> {
        private final List<class_1887> enchantments = new ArrayList<>();

        public class_4954 method_25992(class_1887 enchantment) {
            enchantments.add(enchantment);
            return this;
        }

        @Override
        protected class_4954 method_523() {
            return this;
        }

        @Override
        public class_117 method_515() {
            return new class_109(List.copyOf(enchantments));
        }
    }
}
