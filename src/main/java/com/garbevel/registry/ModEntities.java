/*
 * Registers the store villager entity type and supplies its attribute set when Forge asks for
 * entity attributes. The type builder sits inside a supplier, so the type is created only when the
 * deferred register fires. The nested ModEvents class reads STORE_VILLAGER.get() only during the
 * attribute event, which comes after registration.
 */
package com.garbevel.registry;

import com.garbevel.world.entity.StoreVillager;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.MobCategory;
import net.minecraftforge.event.entity.EntityAttributeCreationEvent;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public final class ModEntities {
    private static final DeferredRegister<EntityType<?>> ENTITIES =
        DeferredRegister.create(ForgeRegistries.ENTITY_TYPES, "garbevel");

    public static final RegistryObject<EntityType<StoreVillager>> STORE_VILLAGER =
        ENTITIES.register("store_villager", () -> EntityType.Builder.m_20704_(StoreVillager::new, MobCategory.MISC)
            .m_20699_(0.6F, 1.95F)
            .m_20702_(10)
            .m_20712_("store_villager"));

    private ModEntities() {
    }

    public static void register(IEventBus modEventBus) {
        ENTITIES.register(modEventBus);
    }

    /**
     * The annotation registers this class automatically on the mod bus, which is where
     * EntityAttributeCreationEvent is posted; subscribed to the Forge bus, the handler would never
     * run.
     */
    @Mod.EventBusSubscriber(modid = "garbevel", bus = Mod.EventBusSubscriber.Bus.MOD)
    public static final class ModEvents {
        @SubscribeEvent
        public static void onEntityAttributes(EntityAttributeCreationEvent event) {
            // Builds the attribute set from StoreVillager.createAttributes and maps it to this
            // exact entity type.
            event.put(ModEntities.STORE_VILLAGER.get(), StoreVillager.createAttributes().m_22265_());
        }
    }
}
