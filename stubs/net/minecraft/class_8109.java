// Stand-in for Minecraft 1.20.1's DamageSources (intermediary class_8109): not the game, only what this mod calls.
package net.minecraft;

import java.util.Set;

public class class_8109 {
    public class_1282 method_48802(class_1657 attacker) {
        return new class_1282(attacker, Set.of());
    }

    public class_1282 method_48831() {
        return new class_1282(null, Set.of());
    }

    /** /kill's damage: it passes every invulnerability. */
    public class_1282 method_51847() {
        return new class_1282(null, Set.of(class_8103.field_42242));
    }
}
