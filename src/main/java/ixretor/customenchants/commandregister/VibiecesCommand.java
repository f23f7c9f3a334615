/*
 * Adds a /vibieces command that, on each run, walks the whole enchantment registry and sends the
 * caller one feedback line for every entry in this mod's namespace.
 */
package ixretor.customenchants.commandregister;

import com.mojang.brigadier.Command;
import net.fabricmc.fabric.api.command.v2.CommandRegistrationCallback;
import net.minecraft.class_1887;
import net.minecraft.class_2170;
import net.minecraft.class_2561;
import net.minecraft.class_2960;
import net.minecraft.class_7923;

import ixretor.customenchants.Vibieces;

/**
 * /vibieces lists every enchantment of the mod with its max level, one line each.
 */
public class VibiecesCommand {

    public static void register() {
        // register() only subscribes; the command itself is added whenever the registration
        // callback fires.
        CommandRegistrationCallback.EVENT.register((dispatcher, registryAccess, environment) ->
                dispatcher.register(class_2170.method_9247("vibieces").executes(context -> {
                    for (class_1887 enchantment : class_7923.field_41176) {
                        class_2960 id = class_7923.field_41176.method_10221(enchantment);
                        if (id.method_12836().equals(Vibieces.MOD_ID)) {
                            // Each line reads like "vibieces:hearts (max level 5)": the id, then
                            // the enchantment's max level.
                            context.getSource().method_9226(() -> class_2561.method_43470(id + " (max level " + enchantment.method_8183() + ")"), false);
                        }
                    }
                    // Reports success even when no entry matched.
                    return Command.SINGLE_SUCCESS;
                })));
    }
}
