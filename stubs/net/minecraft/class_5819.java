// Stand-in for Minecraft 1.20.1's Random (intermediary class_5819): not the game, only what this mod calls.
package net.minecraft;

public interface class_5819 {
    static class_5819 method_43049(long seed) {
        java.util.Random random = new java.util.Random(seed);
        return new class_5819() {
            @Override
            public float method_43057() {
                return random.nextFloat();
            }

            @Override
            public boolean method_43056() {
                return random.nextBoolean();
            }

            @Override
            public int method_43048(int bound) {
                return random.nextInt(bound);
            }
        };
    }

    float method_43057();

    boolean method_43056();

    int method_43048(int bound);
}
