// Stand-in for the game's MobRenderer: keeps its model, shadow radius and layers; nothing draws.
package net.minecraft.client.renderer.entity;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.renderer.entity.layers.RenderLayer;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.Mob;

public abstract class MobRenderer<T extends Mob, M> {
    public final M model;
    public final float shadowRadius;
    public final List<RenderLayer<T, M>> layers = new ArrayList<>();

    /**
     * The context is ignored, whereas the game's renderer takes its dispatcher and font from it.
     */
    protected MobRenderer(EntityRendererProvider.Context context, M model, float shadowRadius) {
        this.model = model;
        this.shadowRadius = shadowRadius;
    }

    protected final boolean m_115326_(RenderLayer<T, M> layer) {
        return layers.add(layer);
    }

    public abstract ResourceLocation m_5478_(T entity);
}
