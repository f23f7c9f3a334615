// Stand-in for Minecraft 1.20.1's ServerCommandSource (intermediary class_2168): not the game, only what this mod calls.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Supplier;

public class class_2168 {
    private final class_3222 player;
    private final List<String> feedback = new ArrayList<>();

    /** Stand-in only: the console's source when player is null, else that player's. */
    public class_2168(class_3222 player) {
        this.player = player;
    }

    public void method_9226(Supplier<class_2561> feedbackSupplier, boolean broadcastToOps) {
        show(feedbackSupplier.get().getString());
    }

    public void method_9213(class_2561 message) {
        show(message.getString());
    }

    /** The console prints what it is told; a player's lines are kept for the tests to read. */
    private void show(String line) {
        feedback.add(line);
        if (player == null) System.out.println(line);
    }

    /** Stand-in only: every line of feedback and error this source was sent. */
    public List<String> feedback() {
        return feedback;
    }
}
