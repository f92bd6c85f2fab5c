// Stand-in for Forge's DeferredRegister: suppliers that run when registration fires on the mod bus.
package net.minecraftforge.registries;

import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Supplier;

import net.minecraft.core.Registry;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.eventbus.api.IEventBus;

public class DeferredRegister<T> {
    private final ForgeRegistry<T> registry;
    private final String modid;
    private final Map<RegistryObject<? extends T>, Supplier<? extends T>> entries = new LinkedHashMap<>();

    private DeferredRegister(ForgeRegistry<T> registry, String modid) {
        this.registry = registry;
        this.modid = modid;
    }

    public static <T> DeferredRegister<T> create(ForgeRegistry<T> registry, String modid) {
        return new DeferredRegister<>(registry, modid);
    }

    @SuppressWarnings("unchecked")
    public static <T> DeferredRegister<T> create(ResourceKey<? extends Registry<T>> key, String modid) {
        return new DeferredRegister<>((ForgeRegistry<T>) ForgeRegistries.named(key.location), modid);
    }

    public <I extends T> RegistryObject<I> register(String name, Supplier<? extends I> supplier) {
        RegistryObject<I> object = new RegistryObject<>(new ResourceLocation(modid, name));
        // A repeated name is not caught here as Forge does at once; ForgeRegistry.register throws
        // when the entries fire.
        entries.put(object, supplier);
        return object;
    }

    /**
     * Only queues this register on the bus, where Forge instead listens for RegisterEvent.
     */
    public void register(IEventBus bus) {
        bus.registers.add(this);
    }

    /** Fires the given registers, registry by registry in ForgeRegistries order (blocks before items). */
    public static void fire(List<DeferredRegister<?>> registers) {
        registers.stream().sorted(Comparator.comparingInt(r -> ForgeRegistries.ALL.indexOf(r.registry)))
            .forEach(DeferredRegister::fire);
    }

    @SuppressWarnings("unchecked")
    private void fire() {
        entries.forEach((object, supplier) -> {
            T value = supplier.get();
            registry.register(object.id, value);
            ((RegistryObject<T>) object).value = value;
        });
    }
}
