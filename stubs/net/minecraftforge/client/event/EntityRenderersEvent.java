// Stand-in for Forge's EntityRenderersEvent: keeps a renderer provider per entity type.
package net.minecraftforge.client.event;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.Mob;

public class EntityRenderersEvent {
    public static class RegisterRenderers extends EntityRenderersEvent {
        private final Map<EntityType<?>, EntityRendererProvider<?>> providers = new HashMap<>();

        public <T extends Mob> void registerEntityRenderer(EntityType<? extends T> type, EntityRendererProvider<T> provider) {
            providers.put(type, provider);
        }

        /** What the client builds for an entity type, or null when nothing was registered. */
        public MobRenderer<?, ?> create(EntityType<?> type) {
            EntityRendererProvider<?> provider = providers.get(type);
            return provider == null ? null : provider.create(new EntityRendererProvider.Context());
        }
    }
}
