// Stand-in for Minecraft 1.20.1's PlayerInventory (intermediary class_1661): not the game, only what this mod calls.
package net.minecraft;

import java.util.EnumMap;
import java.util.Map;

public class class_1661 {
    private final Map<class_1304, class_1799> stacks = new EnumMap<>(class_1304.class);

    /** Armour slots: 0 feet, 1 legs, 2 chest, 3 head. */
    public class_1799 method_7372(int slot) {
        return getStack(new class_1304[]{class_1304.field_6166, class_1304.field_6172, class_1304.field_6174, class_1304.field_6169}[slot]);
    }

    /** Stand-in only: the stack in an equipment slot (the main hand is the selected hotbar slot). */
    class_1799 getStack(class_1304 slot) {
        return stacks.getOrDefault(slot, class_1799.field_8037);
    }

    /** Stand-in only. */
    void setStack(class_1304 slot, class_1799 stack) {
        stacks.put(slot, stack);
    }
}
