// Stand-in for the game's CustomHeadLayer; nothing draws.
package net.minecraft.client.renderer.entity.layers;

import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.world.entity.Mob;

public class CustomHeadLayer<T extends Mob, M> extends RenderLayer<T, M> {
    /**
     * Both context arguments are ignored, whereas the game's layer bakes skull models from them.
     */
    public CustomHeadLayer(MobRenderer<T, M> parent, EntityRendererProvider.Context models, EntityRendererProvider.Context items) {
        super(parent);
    }
}
