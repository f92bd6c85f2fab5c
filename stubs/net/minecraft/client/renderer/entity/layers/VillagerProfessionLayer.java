// Stand-in for the game's VillagerProfessionLayer: keeps the texture folder it reads; nothing draws.
package net.minecraft.client.renderer.entity.layers;

import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.world.entity.Mob;

public class VillagerProfessionLayer<T extends Mob, M> extends RenderLayer<T, M> {
    public final String path;

    public VillagerProfessionLayer(MobRenderer<T, M> parent, EntityRendererProvider.Context resources, String path) {
        super(parent);
        this.path = path;
    }
}
