// Stand-in for Minecraft 1.20.1's LootTable (intermediary class_52): not the game, only what this mod calls.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public class class_52 {
    public static final class_52 field_948 = new class_52(List.of());
    private final List<class_55> pools;

    private class_52(List<class_55> pools) {
        this.pools = pools;
    }

    public static class_53 method_324() {
        return new class_53();
    }

    /** Stand-in only: rolls every pool with the random and returns the items. */
    public List<class_1799> generateLoot(class_5819 random) {
        List<class_1799> items = new ArrayList<>();
        for (class_55 pool : pools) {
            pool.addItems(random, items);
        }
        return items;
    }

    /** Stand-in only: how many pools the table has. */
    public int poolCount() {
        return pools.size();
    }

    public static class class_53 {
        private final List<class_55> pools = new ArrayList<>();

        public class_53 method_336(class_55.class_56 pool) {
            pools.add(pool.method_355());
            return this;
        }

        public class_52 method_338() {
            return new class_52(List.copyOf(pools));
        }
    }
}
