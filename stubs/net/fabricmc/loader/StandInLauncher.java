// Stand-in for Fabric Loader's launch and a dedicated Minecraft server console: not the loader or
// the game. It starts the mods that fabric.mod.json names, then runs typed console commands.
package net.fabricmc.loader;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.List;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.ModInitializer;
import net.minecraft.class_2168;
import net.minecraft.server.MinecraftServer;

public final class StandInLauncher {
    private StandInLauncher() {
    }

    /** Starts the mods, then a server that runs each console line as a command until "stop" or the end of input. */
    public static void main(String[] args) throws Exception {
        startMods(List.of(args).contains("--client"));
        MinecraftServer server = new MinecraftServer(0L);
        class_2168 console = new class_2168(null);
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
        for (String line; (line = in.readLine()) != null && !line.trim().replaceFirst("^/", "").equals("stop"); ) {
            if (!line.isBlank()) server.getCommandManager().execute(console, line.trim());
        }
    }

    /**
     * Creates each "main" entrypoint of every fabric.mod.json on the class path and calls
     * onInitialize(); on a client, then each "client" entrypoint's onInitializeClient().
     */
    public static void startMods(boolean client) throws Exception {
        for (JsonObject entrypoints : entrypoints()) {
            for (Object mod : create(entrypoints, "main")) ((ModInitializer) mod).onInitialize();
        }
        if (!client) return;
        for (JsonObject entrypoints : entrypoints()) {
            for (Object mod : create(entrypoints, "client")) ((ClientModInitializer) mod).onInitializeClient();
        }
    }

    private static List<JsonObject> entrypoints() throws IOException {
        List<JsonObject> found = new ArrayList<>();
        Enumeration<URL> files = StandInLauncher.class.getClassLoader().getResources("fabric.mod.json");
        while (files.hasMoreElements()) {
            try (Reader reader = new InputStreamReader(files.nextElement().openStream(), StandardCharsets.UTF_8)) {
                JsonObject mod = JsonParser.parseReader(reader).getAsJsonObject();
                if (mod.has("entrypoints")) found.add(mod.getAsJsonObject("entrypoints"));
            }
        }
        return found;
    }

    private static List<Object> create(JsonObject entrypoints, String name) throws Exception {
        List<Object> created = new ArrayList<>();
        if (!entrypoints.has(name)) return created;
        for (JsonElement entry : entrypoints.getAsJsonArray(name)) {
            System.err.println("[loader] " + name + " entrypoint: " + entry.getAsString());
            created.add(Class.forName(entry.getAsString()).getDeclaredConstructor().newInstance());
        }
        return created;
    }
}
