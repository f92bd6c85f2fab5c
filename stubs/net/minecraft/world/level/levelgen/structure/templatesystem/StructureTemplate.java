// Stand-in for the game's StructureTemplate: blocks at offsets, set turned by the settings' rotation.
package net.minecraft.world.level.levelgen.structure.templatesystem;

import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.block.state.BlockState;

public class StructureTemplate {
    private final Map<BlockPos, BlockState> blocks = new LinkedHashMap<>();

    public StructureTemplate add(BlockPos offset, BlockState state) {
        blocks.put(offset, state);
        return this;
    }

    /** Each block goes to pos plus its offset, turned a quarter clockwise per step of rotation about pivot. */
    public boolean m_230328_(ServerLevel level, BlockPos pos, BlockPos pivot, StructurePlaceSettings settings,
                             RandomSource random, int flags) {
        blocks.forEach((offset, state) -> {
            int x = pos.x() + offset.x() - pivot.x();
            int z = pos.z() + offset.z() - pivot.z();
            for (int turn = 0; turn < settings.rotation.ordinal(); turn++) {
                int oldX = x;
                x = -z;
                z = oldX;
            }
            level.setBlock(new BlockPos(pivot.x() + x, pos.y() + offset.y(), pivot.z() + z), state);
        });
        return true;
    }
}
