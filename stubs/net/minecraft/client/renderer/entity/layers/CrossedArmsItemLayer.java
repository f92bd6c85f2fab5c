// Stand-in for the game's CrossedArmsItemLayer; nothing draws.
package net.minecraft.client.renderer.entity.layers;

import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.world.entity.Mob;

public class CrossedArmsItemLayer<T extends Mob, M> extends RenderLayer<T, M> {
    /**
     * The item renderer is ignored, whereas the game's layer keeps it to draw the held item.
     */
    public CrossedArmsItemLayer(MobRenderer<T, M> parent, EntityRendererProvider.Context items) {
        super(parent);
    }
}
