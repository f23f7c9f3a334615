// Stand-in for Minecraft 1.20.1's Blocks (intermediary class_2246): not the game, only what this mod calls.
package net.minecraft;

/**
 * Each block here has one state and a tool kind fixed in this stub, whereas the game gives blocks
 * their own settings and decides the mining tool through block tags.
 */
public class class_2246 {
    public static final class_2248 field_10124 = new class_2248(null);
    public static final class_2248 field_10340 = new class_2248(class_1810.class);
    public static final class_2248 field_10566 = new class_2248(null);
    public static final class_2248 field_10164 = new class_2248(null);
    public static final class_2248 field_10382 = new class_2248(null);
    public static final class_2248 field_10092 = new class_2248(class_1810.class);
    public static final class_2248 field_10110 = new class_2248(class_1810.class);
    public static final class_2248 field_10295 = new class_2248(class_1810.class);
    public static final class_2248 field_10418 = new class_2248(class_1810.class);
    public static final class_2248 field_29219 = new class_2248(class_1810.class);
    public static final class_2248 field_10212 = new class_2248(class_1810.class);
    public static final class_2248 field_29027 = new class_2248(class_1810.class);
    public static final class_2248 field_10571 = new class_2248(class_1810.class);
    public static final class_2248 field_29026 = new class_2248(class_1810.class);
    public static final class_2248 field_10090 = new class_2248(class_1810.class);
    public static final class_2248 field_29028 = new class_2248(class_1810.class);
    public static final class_2248 field_10013 = new class_2248(class_1810.class);
    public static final class_2248 field_29220 = new class_2248(class_1810.class);
    public static final class_2248 field_10442 = new class_2248(class_1810.class);
    public static final class_2248 field_29029 = new class_2248(class_1810.class);
    public static final class_2248 field_22109 = new class_2248(class_1810.class);
}
