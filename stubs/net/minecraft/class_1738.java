// Stand-in for Minecraft 1.20.1's ArmorItem (intermediary class_1738): not the game, only what this mod calls.
package net.minecraft;

public class class_1738 extends class_1792 {
    private final class_1304 slot;

    /** Stand-in only: armour worn in the given slot. */
    public class_1738(class_1304 slot) {
        this.slot = slot;
    }

    /** Stand-in only: the slot this armour is worn in. */
    public class_1304 getSlotType() {
        return slot;
    }
}
