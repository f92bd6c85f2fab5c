// Stand-in for the game's BlockPos: a block's whole-number position.
package net.minecraft.core;

public record BlockPos(int x, int y, int z) {
    public int m_123341_() {
        return x;
    }

    public int m_123342_() {
        return y;
    }

    public int m_123343_() {
        return z;
    }

    public BlockPos m_7494_() {
        return relative(Direction.UP);
    }

    public BlockPos m_7949_() {
        return this;
    }

    public BlockPos relative(Direction direction) {
        return new BlockPos(x + direction.dx, y + direction.dy, z + direction.dz);
    }
}
