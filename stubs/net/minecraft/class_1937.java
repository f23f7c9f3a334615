// Stand-in for Minecraft 1.20.1's World (intermediary class_1937): not the game, only what this mod calls.
package net.minecraft;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;

import net.minecraft.server.MinecraftServer;

/** Blocks by position (air elsewhere), entities taken as points, time and a seeded random. */
public abstract class class_1937 {
    public final boolean field_9236;
    public final class_5819 field_9229;
    private final class_8109 damageSources = new class_8109();
    private final Map<class_2338, class_2680> blocks = new HashMap<>();
    protected final List<class_1297> entities = new ArrayList<>();
    private final List<class_1927> explosions = new ArrayList<>();
    protected long time;

    protected class_1937(boolean isClient, long seed) {
        this.field_9236 = isClient;
        // The random is seeded from the constructor's argument, so its draws repeat from run to
        // run, while the game's World makes its random without a seed.
        this.field_9229 = class_5819.method_43049(seed);
    }

    public long method_8510() {
        return time;
    }

    public class_5819 method_8409() {
        return field_9229;
    }

    public abstract MinecraftServer method_8503();

    public class_8109 method_48963() {
        return damageSources;
    }

    public class_2680 method_8320(class_2338 pos) {
        // Any position never set reads as plain air, with no height limit, whereas the game's
        // World gives void air outside its height limits.
        return blocks.getOrDefault(pos, class_2246.field_10124.method_9564());
    }

    public boolean method_8501(class_2338 pos, class_2680 state) {
        return method_8320(pos) != blocks.put(pos, state);
    }

    public abstract boolean method_8649(class_1297 entity);

    public <T extends class_1297> List<T> method_8390(Class<T> type, class_238 box, Predicate<? super T> predicate) {
        List<T> found = new ArrayList<>();
        for (class_1297 entity : entities) {
            if (type.isInstance(entity) && !entity.method_31481() && box.contains(entity.method_19538()) && predicate.test(type.cast(entity))) {
                found.add(type.cast(entity));
            }
        }
        return found;
    }

    public <T extends class_1297> List<T> method_18467(Class<T> type, class_238 box) {
        return method_8390(type, box, entity -> !entity.method_7325());
    }

    /** Kept as a record that can be read back; no block is broken. */
    public class_1927 method_8437(class_1297 entity, double x, double y, double z, float power, class_7867 sourceType) {
        class_1927 explosion = new class_1927(entity, x, y, z, power);
        explosions.add(explosion);
        return explosion;
    }

    /** Stand-in only: every explosion so far. */
    public List<class_1927> explosions() {
        return explosions;
    }

    public enum class_7867 {
        field_40888,
        field_40889,
        field_40890,
        field_40891
    }
}
