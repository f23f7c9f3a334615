// Stand-in for Minecraft 1.20.1's EnchantmentTarget (intermediary class_1886): not the game, only what this mod calls.
package net.minecraft;

import java.util.function.Predicate;

public enum class_1886 {
    /**
     * Only these eight targets exist here; the game's include others, such as crossbow.
     */
    field_9068(item -> item instanceof class_1738),
    field_9079(armor(class_1304.field_6166)),
    field_9076(armor(class_1304.field_6172)),
    field_9071(armor(class_1304.field_6174)),
    field_9080(armor(class_1304.field_6169)),
    field_9074(item -> item instanceof class_1829),
    field_9069(item -> item instanceof class_1766),
    field_9070(item -> item instanceof class_1753);

    private final Predicate<class_1792> accepts;

    class_1886(Predicate<class_1792> accepts) {
        this.accepts = accepts;
    }

    private static Predicate<class_1792> armor(class_1304 slot) {
        return item -> item instanceof class_1738 armor && armor.getSlotType() == slot;
    }

    public boolean method_8177(class_1792 item) {
        return accepts.test(item);
    }
}
