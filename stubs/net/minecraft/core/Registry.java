// Stand-in for the game's data-driven Registry: entries the session declares, looked up by key.
package net.minecraft.core;

import java.util.HashMap;
import java.util.Map;
import java.util.Optional;

import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;

public class Registry<T> {
    private final ResourceKey<? extends Registry<T>> key;
    private final Map<ResourceKey<T>, Holder.Reference<T>> entries = new HashMap<>();

    public Registry(ResourceKey<? extends Registry<T>> key) {
        this.key = key;
    }

    public Optional<Holder.Reference<T>> m_203636_(ResourceKey<T> id) {
        return Optional.ofNullable(entries.get(id));
    }

    /**
     * This stub accepts entries at any time; the game's registries throw once they are frozen.
     */
    public Holder.Reference<T> register(ResourceLocation id, T value) {
        Holder.Reference<T> holder = new Holder.Reference<>(ResourceKey.m_135785_(key, id), value);
        entries.put(holder.key(), holder);
        return holder;
    }
}
