/*
 * Forge constructs this entry point for the mod id in MODID. It passes the mod event bus to each
 * registry helper, then sets up the network channel that the client and server handlers send their
 * packets over.
 */
package com.garbevel;

import com.garbevel.network.ModNetworkHandler;
import com.garbevel.registry.ModBlocks;
import com.garbevel.registry.ModCreativeTabs;
import com.garbevel.registry.ModEntities;
import com.garbevel.registry.ModItems;
import com.garbevel.registry.ModSounds;

import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;

@Mod(GarbeVelMod.MODID)
public final class GarbeVelMod {
    public static final String MODID = "garbevel";

    public GarbeVelMod() {
        IEventBus modEventBus = FMLJavaModLoadingContext.get().getModEventBus();

        ModBlocks.register(modEventBus);
        ModCreativeTabs.register(modEventBus);
        ModItems.register(modEventBus);
        ModEntities.register(modEventBus);
        ModSounds.register(modEventBus);

        ModNetworkHandler.init();
    }
}
