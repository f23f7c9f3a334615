// Stand-in for Minecraft 1.20.1's DamageTypeTags (intermediary class_8103): not the game, only what this mod calls.
package net.minecraft;

public interface class_8103 {
    class_6862<class_8110> field_42242 = new class_6862<>(new class_2960("minecraft", "bypasses_invulnerability"));
}
