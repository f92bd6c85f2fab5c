/*
 * Draws StoreVillager entities with the vanilla villager model and base skin. On top it layers a
 * worn head item, profession overlays and the crossed-arms held item.
 */
package com.garbevel.client.render;

import com.garbevel.world.entity.StoreVillager;

import net.minecraft.client.model.VillagerModel;
import net.minecraft.client.model.geom.ModelLayers;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.client.renderer.entity.layers.CrossedArmsItemLayer;
import net.minecraft.client.renderer.entity.layers.CustomHeadLayer;
import net.minecraft.client.renderer.entity.layers.VillagerProfessionLayer;
import net.minecraft.resources.ResourceLocation;

public final class StoreVillagerRenderer extends MobRenderer<StoreVillager, VillagerModel<StoreVillager>> {
    private static final ResourceLocation BASE_TEXTURE = new ResourceLocation("minecraft", "textures/entity/villager/villager.png");

    public StoreVillagerRenderer(EntityRendererProvider.Context context) {
        super(context, new VillagerModel<>(context.m_174023_(ModelLayers.f_171210_)), 0.5F);
        this.m_115326_(new CustomHeadLayer<>(this, context.m_174027_(), context.m_234598_()));
        // The string names the texture folder that the profession layer reads its overlays from,
        // here the vanilla villager one.
        this.m_115326_(new VillagerProfessionLayer<>(this, context.m_174026_(), "villager"));
        this.m_115326_(new CrossedArmsItemLayer<>(this, context.m_234598_()));
    }

    /**
     * Every StoreVillager gets the same base skin, so any visual variety comes only from the
     * layers added in the constructor.
     */
    @Override
    public ResourceLocation m_5478_(StoreVillager entity) {
        return BASE_TEXTURE;
    }
}
