// Stand-in for the game's Structure: world content that the session declares.
package net.minecraft.world.level.levelgen.structure;

public class Structure {
}
