// Stand-in for the game's ResourceLocation: namespace:path, lower-case ids only.
package net.minecraft.resources;

public record ResourceLocation(String namespace, String path) {
    public ResourceLocation {
        // Throws IllegalArgumentException, whereas the game throws its own
        // ResourceLocationException.
        if (!namespace.matches("[a-z0-9_.-]+") || !path.matches("[a-z0-9_./-]+")) {
            throw new IllegalArgumentException("Non [a-z0-9_.-] character in resource location: " + namespace + ":" + path);
        }
    }

    @Override
    public String toString() {
        return namespace + ":" + path;
    }
}
