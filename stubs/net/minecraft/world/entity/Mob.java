// Stand-in for the game's Mob and LivingEntity: a living entity needs its type's attributes.
package net.minecraft.world.entity;

import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.level.Level;

public class Mob extends Entity {
    public final AttributeSupplier attributes;

    protected Mob(EntityType<? extends Mob> type, Level level) {
        super(type, level);
        if (type.attributes == null) {
            throw new IllegalStateException("No attributes registered for " + type);
        }
        this.attributes = type.attributes;
    }

    public static AttributeSupplier.Builder m_21552_() {
        return new AttributeSupplier.Builder();
    }
}
