// Stand-in for Minecraft 1.20.1's LeafEntry (intermediary class_85): not the game, only what this mod calls.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public abstract class class_85 extends class_79 {
    private final List<class_117> functions;

    protected class_85(List<class_117> functions) {
        this.functions = functions;
    }

    /** Stand-in only: the stack before the functions. */
    abstract class_1799 baseStack();

    @Override
    class_1799 createStack(class_5819 random) {
        class_1799 stack = baseStack();
        for (class_117 function : functions) {
            stack = function.apply(stack, random);
        }
        return stack;
    }

    public abstract static class class_86<T extends class_86<T>> extends class_79.class_80<T> {
        protected final List<class_117> functions = new ArrayList<>();

        public T method_438(class_117.class_118 function) {
            functions.add(function.method_515());
            return getThisBuilder();
        }

        /** Stand-in only. */
        protected abstract T getThisBuilder();
    }
}
