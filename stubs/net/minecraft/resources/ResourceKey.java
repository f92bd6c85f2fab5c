// Stand-in for the game's ResourceKey: a registry id and an entry id, one instance for each pair.
package net.minecraft.resources;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.core.Registry;

public final class ResourceKey<T> {
    private static final Map<List<ResourceLocation>, ResourceKey<?>> INTERNED = new HashMap<>();

    public final ResourceLocation registry;
    public final ResourceLocation location;

    private ResourceKey(ResourceLocation registry, ResourceLocation location) {
        this.registry = registry;
        this.location = location;
    }

    /** A null registry key makes the key of a registry itself, held by the root. */
    @SuppressWarnings("unchecked")
    public static <T> ResourceKey<T> m_135785_(ResourceKey<? extends Registry<T>> registry, ResourceLocation location) {
        ResourceLocation parent = registry == null ? new ResourceLocation("minecraft", "root") : registry.location;
        return (ResourceKey<T>) INTERNED.computeIfAbsent(List.of(parent, location), k -> new ResourceKey<>(parent, location));
    }

    @Override
    public String toString() {
        return "ResourceKey[" + registry + " / " + location + "]";
    }
}
