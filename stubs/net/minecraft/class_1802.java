// Stand-in for Minecraft 1.20.1's Items (intermediary class_1802): not the game, only what this mod calls.
package net.minecraft;

public class class_1802 {
    /**
     * Items here carry no settings such as max stack size or durability, unlike the game's.
     */
    public static final class_1792 field_8162 = new class_1792();
    public static final class_1792 field_8288 = new class_1792();
    public static final class_1792 field_8367 = new class_1792();
    public static final class_1792 field_8529 = new class_1792();
    public static final class_1792 field_8598 = new class_1792();
    public static final class_1792 field_8802 = new class_1829();
    public static final class_1792 field_8556 = new class_1743();
    public static final class_1792 field_8377 = new class_1810();
    public static final class_1792 field_8102 = new class_1753();
    public static final class_1792 field_8285 = new class_1738(class_1304.field_6166);
    public static final class_1792 field_8348 = new class_1738(class_1304.field_6172);
    public static final class_1792 field_8058 = new class_1738(class_1304.field_6174);
    public static final class_1792 field_8805 = new class_1738(class_1304.field_6169);
}
