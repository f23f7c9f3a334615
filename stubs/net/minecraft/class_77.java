// Stand-in for Minecraft 1.20.1's ItemEntry (intermediary class_77): not the game, only what this mod calls.
package net.minecraft;

import java.util.List;

public class class_77 extends class_85 {
    private final class_1792 item;

    /**
     * Unlike Minecraft's ItemEntry, this stub keeps no weight, quality or conditions.
     */
    private class_77(class_1792 item, List<class_117> functions) {
        super(functions);
        this.item = item;
    }

    public static class_85.class_86<?> method_411(class_1935 item) {
        return new Builder(item.method_8389());
    }

    @Override
    class_1799 baseStack() {
        return new class_1799(item);
    }

    private static class Builder extends class_85.class_86<Builder> {
        private final class_1792 item;

        Builder(class_1792 item) {
            this.item = item;
        }

        @Override
        protected Builder getThisBuilder() {
            return this;
        }

        @Override
        class_79 build() {
            return new class_77(item, List.copyOf(functions));
        }
    }
}
