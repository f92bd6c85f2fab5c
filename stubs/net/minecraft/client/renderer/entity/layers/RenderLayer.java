// Stand-in for the game's RenderLayer: a layer knows the renderer it belongs to.
package net.minecraft.client.renderer.entity.layers;

import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.world.entity.Mob;

public abstract class RenderLayer<T extends Mob, M> {
    public final MobRenderer<T, M> parent;

    protected RenderLayer(MobRenderer<T, M> parent) {
        this.parent = parent;
    }
}
