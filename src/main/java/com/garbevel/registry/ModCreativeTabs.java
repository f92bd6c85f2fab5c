/*
 * Registers one creative tab, built lazily from ModItems entries, that lists an empty finder, up
 * to four optional finders, the tapes and the wall phone. Every item lookup sits inside a lambda,
 * so nothing from ModItems is resolved when this class loads. The tab exists only after register
 * attaches the deferred register to the mod event bus.
 */
package com.garbevel.registry;

import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.CreativeModeTabs;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.ModList;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.RegistryObject;

public final class ModCreativeTabs {
    private static final DeferredRegister<CreativeModeTab> TABS =
        DeferredRegister.create(Registries.f_279569_, "garbevel");

    /**
     * Each ModItems .get() runs only when these lambdas are invoked, after items are registered;
     * calling them eagerly in the field initializer would happen too early.
     */
    public static final RegistryObject<CreativeModeTab> MANAGEMENT_STORE = TABS.register("management_store",
        () -> CreativeModeTab.builder()
            .m_257941_(Component.m_237115_("itemGroup.garbevel.management_store"))
            .m_257737_(() -> new ItemStack(ModItems.PHONE_GUY_TAPE_1.get()))
            .m_257501_((parameters, output) -> {
                // Entries are added in the order written: the empty finder first, then any
                // optional finders, then the phone guy, Fazbear and rare tapes, and the wall phone
                // last.
                output.m_246326_(ModItems.EMPTY_FINDER.get());
                // Each finder is added only when the mod with that id is loaded. With none of the
                // four present, the list starts with just the empty finder. ModList is queried
                // again every time this lambda runs.
                if (ModList.get().isLoaded("management_wanted")) {
                    output.m_246326_(ModItems.FINDER_GARBEVEL.get());
                }
                if (ModList.get().isLoaded("wantedworld")) {
                    output.m_246326_(ModItems.FINDER_WANTEDWORLD.get());
                }
                if (ModList.get().isLoaded("salvage_and_repair")) {
                    output.m_246326_(ModItems.FINDER_SALVAGEREPAIR.get());
                }
                if (ModList.get().isLoaded("ignited_memories")) {
                    output.m_246326_(ModItems.FINDER_IGNITEDMEMORIES.get());
                }
                output.m_246326_(ModItems.PHONE_GUY_TAPE_1.get());
                output.m_246326_(ModItems.PHONE_GUY_TAPE_2.get());
                output.m_246326_(ModItems.PHONE_GUY_TAPE_3.get());
                output.m_246326_(ModItems.PHONE_GUY_TAPE_4.get());
                output.m_246326_(ModItems.PHONE_GUY_TAPE_5.get());
                output.m_246326_(ModItems.FAZBEAR_TAPE_1.get());
                output.m_246326_(ModItems.FAZBEAR_TAPE_2.get());
                output.m_246326_(ModItems.FAZBEAR_TAPE_3.get());
                output.m_246326_(ModItems.FAZBEAR_TAPE_4.get());
                output.m_246326_(ModItems.FAZBEAR_TAPE_5.get());
                output.m_246326_(ModItems.FAZBEAR_TAPE_6.get());
                output.m_246326_(ModItems.RARE_TAPE_1.get());
                output.m_246326_(ModItems.RARE_TAPE_2.get());
                output.m_246326_(ModItems.RARE_TAPE_3.get());
                output.m_246326_(ModItems.RARE_TAPE_4.get());
                output.m_246326_(ModItems.RARE_TAPE_5.get());
                output.m_246326_(ModItems.RARE_TAPE_6.get());
                output.m_246326_(ModItems.WALL_VHSPHONE.get());
            })
            .withTabsBefore(CreativeModeTabs.f_256776_)
            .m_257652_());

    private ModCreativeTabs() {
    }

    public static void register(IEventBus modEventBus) {
        TABS.register(modEventBus);
    }
}
