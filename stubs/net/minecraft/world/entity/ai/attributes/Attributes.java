// Stand-in for the game's Attributes: the ones the mod sets.
package net.minecraft.world.entity.ai.attributes;

public final class Attributes {
    public static final Attribute f_22276_ = new Attribute("generic.max_health");
    public static final Attribute f_22277_ = new Attribute("generic.follow_range");
    public static final Attribute f_22279_ = new Attribute("generic.movement_speed");

    private Attributes() {
    }
}
