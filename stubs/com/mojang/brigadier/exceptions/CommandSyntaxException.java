// Stand-in for Brigadier's CommandSyntaxException: not Brigadier, only what this mod calls.
package com.mojang.brigadier.exceptions;

import com.mojang.brigadier.Message;

public class CommandSyntaxException extends Exception {
    /** Stand-in only: the real constructors also take an exception type. */
    public CommandSyntaxException(Message message) {
        super(message.getString());
    }
}
