// Stand-in for Minecraft 1.20.1's BlockPos (intermediary class_2338): not the game, only what this mod calls.
package net.minecraft;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

public class class_2338 extends class_2382 {
    public class_2338(int x, int y, int z) {
        super(x, y, z);
    }

    public class_2338 method_10069(int x, int y, int z) {
        return new class_2338(method_10263() + x, method_10264() + y, method_10260() + z);
    }

    public static class_2338 method_49637(double x, double y, double z) {
        return new class_2338((int) Math.floor(x), (int) Math.floor(y), (int) Math.floor(z));
    }

    /** Every position of the box around center, nearest first (Manhattan distance). */
    public static Iterable<class_2338> method_25996(class_2338 center, int rangeX, int rangeY, int rangeZ) {
        // Each position here is a new object, whereas the game hands back one mutable position
        // that is moved on every step.
        List<class_2338> positions = new ArrayList<>();
        for (int x = -rangeX; x <= rangeX; x++) {
            for (int y = -rangeY; y <= rangeY; y++) {
                for (int z = -rangeZ; z <= rangeZ; z++) {
                    positions.add(center.method_10069(x, y, z));
                }
            }
        }
        positions.sort(Comparator.comparingInt(pos -> Math.abs(pos.method_10263() - center.method_10263())
                + Math.abs(pos.method_10264() - center.method_10264()) + Math.abs(pos.method_10260() - center.method_10260())));
        return positions;
    }
}
