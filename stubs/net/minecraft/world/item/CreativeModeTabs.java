// Stand-in for the game's CreativeModeTabs: the spawn egg tab's key.
package net.minecraft.world.item;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;

public final class CreativeModeTabs {
    public static final ResourceKey<CreativeModeTab> f_256776_ =
        ResourceKey.m_135785_(Registries.f_279569_, new ResourceLocation("minecraft", "spawn_eggs"));

    private CreativeModeTabs() {
    }
}
