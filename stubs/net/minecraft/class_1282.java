// Stand-in for Minecraft 1.20.1's DamageSource (intermediary class_1282): not the game, only what this mod calls.
package net.minecraft;

import java.util.Set;

public class class_1282 {
    private final class_1297 attacker;
    private final Set<class_6862<class_8110>> tags;

    /** Stand-in only: a damage of a type in the given tags, dealt by attacker (or null). */
    public class_1282(class_1297 attacker, Set<class_6862<class_8110>> tags) {
        this.attacker = attacker;
        this.tags = tags;
    }

    public boolean method_48789(class_6862<class_8110> tag) {
        return tags.contains(tag);
    }

    public class_1297 method_5529() {
        return attacker;
    }
}
