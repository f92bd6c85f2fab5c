// Stand-in for the game's Registries: the registry keys the mod names.
package net.minecraft.core.registries;

import net.minecraft.core.Registry;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.level.levelgen.structure.Structure;

public final class Registries {
    // A registry's own key has no parent registry.
    public static final ResourceKey<Registry<Structure>> f_256944_ =
        ResourceKey.m_135785_(null, new ResourceLocation("minecraft", "worldgen/structure"));
    public static final ResourceKey<Registry<CreativeModeTab>> f_279569_ =
        ResourceKey.m_135785_(null, new ResourceLocation("minecraft", "creative_mode_tab"));

    private Registries() {
    }
}
