// Stand-in for Minecraft 1.20.1's StatusEffects (intermediary class_1294): not the game, only what this mod calls.
package net.minecraft;

public class class_1294 {
    /**
     * Each effect here holds only its id: no category, colour or attribute modifiers and no
     * registry entry, unlike the game.
     */
    public static final class_1291 field_5904 = new class_1291("speed");
    public static final class_1291 field_5909 = new class_1291("slowness");
    public static final class_1291 field_5917 = new class_1291("haste");
    public static final class_1291 field_5901 = new class_1291("mining_fatigue");
    public static final class_1291 field_5910 = new class_1291("strength");
    public static final class_1291 field_5916 = new class_1291("nausea");
    public static final class_1291 field_5924 = new class_1291("regeneration");
    public static final class_1291 field_5907 = new class_1291("resistance");
    public static final class_1291 field_5918 = new class_1291("fire_resistance");
    public static final class_1291 field_5919 = new class_1291("blindness");
    public static final class_1291 field_5903 = new class_1291("hunger");
    public static final class_1291 field_5911 = new class_1291("weakness");
    public static final class_1291 field_5899 = new class_1291("poison");
    public static final class_1291 field_5920 = new class_1291("wither");
    public static final class_1291 field_5902 = new class_1291("levitation");
    public static final class_1291 field_5908 = new class_1291("unluck");
    public static final class_1291 field_16595 = new class_1291("bad_omen");
}
