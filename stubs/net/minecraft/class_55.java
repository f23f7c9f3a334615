// Stand-in for Minecraft 1.20.1's LootPool (intermediary class_55): not the game, only what this mod calls.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public class class_55 {
    private final class_5658 rolls;
    private final List<class_5341> conditions;
    private final List<class_79> entries;

    private class_55(class_5658 rolls, List<class_5341> conditions, List<class_79> entries) {
        this.rolls = rolls;
        this.conditions = conditions;
        this.entries = entries;
    }

    public static class_56 method_347() {
        return new class_56();
    }

    /** Stand-in only: nothing unless every condition passes, then one entry a roll. */
    void addItems(class_5819 random, List<class_1799> items) {
        for (class_5341 condition : conditions) {
            if (!condition.test(random)) return;
        }
        // Each roll picks an entry with equal odds, with no weights or bonus rolls, whereas the
        // game's pool draws entries by their weight.
        for (int roll = rolls.nextInt(random); roll > 0 && !entries.isEmpty(); roll--) {
            items.add(entries.get(random.method_43048(entries.size())).createStack(random));
        }
    }

    public static class class_56 {
        private class_5658 rolls = class_44.method_32448(1.0F);
        private final List<class_5341> conditions = new ArrayList<>();
        private final List<class_79> entries = new ArrayList<>();

        public class_56 method_352(class_5658 rolls) {
            this.rolls = rolls;
            return this;
        }

        public class_56 method_351(class_79.class_80<?> entry) {
            entries.add(entry.build());
            return this;
        }

        public class_56 method_356(class_5341.class_210 condition) {
            conditions.add(condition.build());
            return this;
        }

        public class_55 method_355() {
            return new class_55(rolls, List.copyOf(conditions), List.copyOf(entries));
        }
    }
}
