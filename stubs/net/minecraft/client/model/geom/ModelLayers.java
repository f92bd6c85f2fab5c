// Stand-in for the game's ModelLayers: the villager layer the mod bakes.
package net.minecraft.client.model.geom;

import net.minecraft.resources.ResourceLocation;

public final class ModelLayers {
    public static final ResourceLocation f_171210_ = new ResourceLocation("minecraft", "villager");

    private ModelLayers() {
    }
}
