// Stand-in for the game's Shapes: the union of two shapes.
package net.minecraft.world.phys.shapes;

import java.util.ArrayList;
import java.util.List;

public final class Shapes {
    private Shapes() {
    }

    public static VoxelShape m_83110_(VoxelShape first, VoxelShape second) {
        List<double[]> boxes = new ArrayList<>(first.boxes());
        boxes.addAll(second.boxes());
        return new VoxelShape(List.copyOf(boxes));
    }
}
