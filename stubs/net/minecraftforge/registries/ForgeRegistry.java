// Stand-in for Forge's registry: ids to values in registration order.
package net.minecraftforge.registries;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

import net.minecraft.resources.ResourceLocation;

public class ForgeRegistry<T> {
    public final String name;
    private final Map<ResourceLocation, T> entries = new LinkedHashMap<>();

    ForgeRegistry(String name) {
        this.name = name;
    }

    public T getValue(ResourceLocation id) {
        return entries.get(id);
    }

    public ResourceLocation getKey(T value) {
        for (Map.Entry<ResourceLocation, T> entry : entries.entrySet()) {
            if (entry.getValue() == value) {
                return entry.getKey();
            }
        }
        return null;
    }

    public Set<ResourceLocation> getKeys() {
        return entries.keySet();
    }

    /** Registers a value as its mod would; an id is taken once. */
    public void register(ResourceLocation id, T value) {
        if (entries.putIfAbsent(id, value) != null) {
            throw new IllegalStateException("Duplicate registration " + id + " in " + name);
        }
    }

    /** Drops what other mods registered, as a new game without them would hold. */
    public void keepOnly(String namespace) {
        entries.keySet().removeIf(id -> !id.namespace().equals(namespace));
    }
}
