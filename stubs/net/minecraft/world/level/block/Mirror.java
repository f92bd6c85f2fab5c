// Stand-in for the game's Mirror: LEFT_RIGHT swaps north and south, FRONT_BACK east and west.
package net.minecraft.world.level.block;

import net.minecraft.core.Direction;

public enum Mirror {
    NONE, LEFT_RIGHT, FRONT_BACK;

    /** The turn that mirrors the given direction: half a turn when it lies across the mirror. */
    public Rotation m_54846_(Direction direction) {
        boolean across = this == LEFT_RIGHT ? direction.dz != 0 : this == FRONT_BACK && direction.dx != 0;
        return across ? Rotation.CLOCKWISE_180 : Rotation.NONE;
    }
}
