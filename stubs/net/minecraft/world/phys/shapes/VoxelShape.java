// Stand-in for the game's VoxelShape: boxes in block units, as {x1, y1, z1, x2, y2, z2}.
package net.minecraft.world.phys.shapes;

import java.util.List;

public record VoxelShape(List<double[]> boxes) {
}
