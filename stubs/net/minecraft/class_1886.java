// Stand-in for Minecraft 1.20.1's EnchantmentTarget (intermediary class_1886): not the game, only what this mod calls.
package net.minecraft;

public enum class_1886 {
    field_9068 {
        @Override
        public boolean method_8177(class_1792 item) {
            return item instanceof class_1738;
        }
    },
    field_9079 {
        @Override
        public boolean method_8177(class_1792 item) {
            return item instanceof class_1738 armor && armor.getSlotType() == class_1304.field_6166;
        }
    },
    field_9076 {
        @Override
        public boolean method_8177(class_1792 item) {
            return item instanceof class_1738 armor && armor.getSlotType() == class_1304.field_6172;
        }
    },
    field_9071 {
        @Override
        public boolean method_8177(class_1792 item) {
            return item instanceof class_1738 armor && armor.getSlotType() == class_1304.field_6174;
        }
    },
    field_9080 {
        @Override
        public boolean method_8177(class_1792 item) {
            return item instanceof class_1738 armor && armor.getSlotType() == class_1304.field_6169;
        }
    },
    field_9074 {
        @Override
        public boolean method_8177(class_1792 item) {
            return item instanceof class_1829;
        }
    },
    field_9069 {
        @Override
        public boolean method_8177(class_1792 item) {
            return item instanceof class_1766;
        }
    },
    field_9070 {
        @Override
        public boolean method_8177(class_1792 item) {
            return item instanceof class_1753;
        }
    };

    public abstract boolean method_8177(class_1792 item);
}
