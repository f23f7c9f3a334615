// Stand-in for Brigadier's CommandNode: not Brigadier, only what this mod calls.
package com.mojang.brigadier.tree;

import com.mojang.brigadier.Command;

public abstract class CommandNode<S> {
    private final Command<S> command;

    protected CommandNode(Command<S> command) {
        this.command = command;
    }

    public Command<S> getCommand() {
        return command;
    }
}
