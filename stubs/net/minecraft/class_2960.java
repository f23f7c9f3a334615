// Stand-in for Minecraft 1.20.1's Identifier (intermediary class_2960): not the game, only what this mod calls.
package net.minecraft;

public class class_2960 {
    private final String namespace;
    private final String path;

    /**
     * Neither part is checked here, whereas the game rejects characters outside its allowed set.
     */
    public class_2960(String namespace, String path) {
        this.namespace = namespace;
        this.path = path;
    }

    public String method_12836() {
        return namespace;
    }

    public String method_12832() {
        return path;
    }

    @Override
    public String toString() {
        return namespace + ":" + path;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof class_2960 other && namespace.equals(other.namespace) && path.equals(other.path);
    }

    @Override
    public int hashCode() {
        return toString().hashCode();
    }
}
