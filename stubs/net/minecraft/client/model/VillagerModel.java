// Stand-in for the game's villager model: keeps the layer it was baked from; nothing draws.
package net.minecraft.client.model;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.Entity;

public class VillagerModel<T extends Entity> {
    public final ResourceLocation root;

    public VillagerModel(ResourceLocation root) {
        this.root = root;
    }
}
