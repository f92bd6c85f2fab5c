package com.garbevel.client;

import com.garbevel.GarbeVelMod;
import com.garbevel.client.render.StoreVillagerRenderer;
import com.garbevel.registry.ModEntities;

import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.EntityRenderersEvent;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

/**
 * Client-only subscriber on the FORGE bus. It drives both client sound handlers once per client
 * tick.
 */
@Mod.EventBusSubscriber(modid = GarbeVelMod.MODID, bus = Mod.EventBusSubscriber.Bus.FORGE, value = Dist.CLIENT)
public final class ClientEvents {
    private ClientEvents() {
    }

    @SubscribeEvent
    public static void onClientTick(TickEvent.ClientTickEvent event) {
        // The event fires at START and at END; the handlers run only at END, once per tick.
        if (event.phase != TickEvent.Phase.END) {
            return;
        }

        ClientCandyCadetSoundHandler.tick();
        ClientPhoneGuyTapeSoundHandler.tick();
    }

    /**
     * Client-only subscriber on the MOD bus, where renderers are registered. Registration has
     * finished when this event fires, so get() resolves.
     */
    @Mod.EventBusSubscriber(modid = GarbeVelMod.MODID, bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
    public static final class ModEvents {
        @SubscribeEvent
        public static void onRegisterRenderers(EntityRenderersEvent.RegisterRenderers event) {
            event.registerEntityRenderer(ModEntities.STORE_VILLAGER.get(), StoreVillagerRenderer::new);
        }
    }
}
