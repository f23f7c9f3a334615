/*
 * Shared test setup. A static block starts the mods once per test run. Each test instance builds
 * its own server with seed 7, that server's overworld, and one player at (0.5, 64, 0.5). Helpers
 * enchant stacks, read and set blocks, tick the server and add more players.
 */
package ixretor.customenchants;

import java.util.Map;

import net.fabricmc.loader.StandInLauncher;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1887;
import net.minecraft.class_1890;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_3218;
import net.minecraft.class_3222;
import net.minecraft.class_5134;
import net.minecraft.server.MinecraftServer;

/**
 * The mod is started once, as the loader does; each test gets a new server, world and player.
 */
abstract class ModTestBase {
    static {
        try {
            StandInLauncher.startMods(false);
        } catch (Exception e) {
            // A failed start becomes an initializer error, so every subclass fails to load instead
            // of running its tests.
            throw new ExceptionInInitializerError(e);
        }
    }

    /**
     * JUnit makes a new instance per test method by default, so each test gets fresh copies of
     * these fields.
     */
    final MinecraftServer server = new MinecraftServer(7L);
    final class_3218 world = server.method_30002();
    final class_3222 player = server.addPlayer(0.5, 64, 0.5);

    static class_1799 enchanted(class_1792 item, class_1887 enchantment, int level) {
        class_1799 stack = new class_1799(item);
        class_1890.method_8214(Map.of(enchantment, level), stack);
        return stack;
    }

    class_2248 blockAt(int x, int y, int z) {
        return world.method_8320(new class_2338(x, y, z)).method_26204();
    }

    void place(class_2248 block, int x, int y, int z) {
        world.method_8501(new class_2338(x, y, z), block.method_9564());
    }

    void tick(int times) {
        for (int i = 0; i < times; i++) server.tick();
    }

    /** Another player at x, with the given attack damage. */
    class_3222 playerAt(double x, double attackDamage) {
        class_3222 other = server.addPlayer(x, 64, 0.5);
        // Only the new player's base attack damage is set here; ArmorTest uses 0 for attackers
        // whose hit should not matter.
        other.method_5996(class_5134.field_23721).method_6192(attackDamage);
        return other;
    }
}
