// Stand-in for the game's EntityRendererProvider: builds a renderer from the client's context.
package net.minecraft.client.renderer.entity;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.Mob;

public interface EntityRendererProvider<T extends Mob> {
    MobRenderer<T, ?> create(Context context);

    /** The client's model set, resource manager and item renderer in one; a baked layer is its id. */
    class Context {
        public ResourceLocation m_174023_(ResourceLocation layer) {
            return layer;
        }

        public Context m_174026_() {
            return this;
        }

        public Context m_174027_() {
            return this;
        }

        public Context m_234598_() {
            return this;
        }
    }
}
