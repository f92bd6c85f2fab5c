// Stand-in for the game's VillagerProfession: a named profession; other mods register theirs.
package net.minecraft.world.entity.npc;

public record VillagerProfession(String name) {
    public static final VillagerProfession f_35585_ = new VillagerProfession("none");
}
