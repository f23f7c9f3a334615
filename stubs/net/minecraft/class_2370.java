// Stand-in for Minecraft 1.20.1's SimpleRegistry (intermediary class_2370): not the game, only what this mod calls.
package net.minecraft;

import java.util.IdentityHashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

public class class_2370<T> implements class_2378<T> {
    private final Map<class_2960, T> byId = new LinkedHashMap<>();
    private final Map<T, class_2960> ids = new IdentityHashMap<>();

    /** Stand-in only: what Registry.register ends in. An id or entry is registered once. */
    void add(class_2960 id, T entry) {
        if (byId.containsKey(id) || ids.containsKey(entry)) {
            throw new IllegalStateException("Already registered: " + id);
        }
        byId.put(id, entry);
        ids.put(entry, id);
    }

    @Override
    public T method_10223(class_2960 id) {
        return byId.get(id);
    }

    @Override
    public class_2960 method_10221(T entry) {
        return ids.get(entry);
    }

    @Override
    public Iterator<T> iterator() {
        return byId.values().iterator();
    }
}
