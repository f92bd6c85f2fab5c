/*
 * A wall-mounted block whose states carry a horizontal FACING property. Placement, rotation and
 * mirroring each rewrite that property. The shape lookup reads it to pick one of four shapes that
 * are built once as static fields and shared by every state.
 */
package com.garbevel.world.block;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.HorizontalDirectionalBlock;
import net.minecraft.world.level.block.Mirror;
import net.minecraft.world.level.block.Rotation;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.DirectionProperty;
import net.minecraft.world.phys.shapes.CollisionContext;
import net.minecraft.world.phys.shapes.Shapes;
import net.minecraft.world.phys.shapes.VoxelShape;

public final class WallVhsPhoneBlock extends HorizontalDirectionalBlock {
    /**
     * The inherited horizontal property is re-exposed under this name, so this class and its
     * parent read and write the same property.
     */
    public static final DirectionProperty FACING = HorizontalDirectionalBlock.f_54117_;

    /**
     * The four shapes are one pair of boxes turned to each side: the NORTH arguments
     * 2,1,14,14,15,16 become 2,1,0,14,15,2 for SOUTH (the third and sixth values flipped through
     * 16), and EAST and WEST take the same numbers with the first and third axes exchanged.
     */
    private static final VoxelShape NORTH = Shapes.m_83110_(
        Block.m_49796_(2, 1, 14, 14, 15, 16),
        Block.m_49796_(6, 2, 12, 10, 14, 14)
    );

    private static final VoxelShape SOUTH = Shapes.m_83110_(
        Block.m_49796_(2, 1, 0, 14, 15, 2),
        Block.m_49796_(6, 2, 2, 10, 14, 4)
    );

    private static final VoxelShape EAST = Shapes.m_83110_(
        Block.m_49796_(0, 1, 2, 2, 15, 14),
        Block.m_49796_(2, 2, 6, 4, 14, 10)
    );

    private static final VoxelShape WEST = Shapes.m_83110_(
        Block.m_49796_(14, 1, 2, 16, 15, 14),
        Block.m_49796_(12, 2, 6, 14, 14, 10)
    );

    public WallVhsPhoneBlock() {
        super(BlockBehaviour.Properties
            .m_284310_()
            .m_60918_(SoundType.f_56743_)
            .m_60913_(2.0f, 10.0f)
            .m_60955_());
        // The default state starts at NORTH, so a state made without a placement context matches
        // the NORTH shape.
        m_49959_(this.f_49792_.m_61090_().m_61124_(FACING, Direction.NORTH));
    }

    @Override
    protected void m_7926_(StateDefinition.Builder<Block, BlockState> builder) {
        // Without this registration FACING would not be part of the state definition, and every
        // FACING read and write below would have no property to act on.
        builder.m_61104_(FACING);
    }

    @Override
    public BlockState m_5573_(BlockPlaceContext context) {
        // FACING comes from the context's m_8125_ direction passed through m_122424_, so the
        // stored facing depends only on that context value.
        return m_49966_().m_61124_(FACING, context.m_8125_().m_122424_());
    }

    @Override
    public BlockState m_6843_(BlockState state, Rotation rotation) {
        // Only FACING is changed: the rotation maps the current facing to a new one.
        return state.m_61124_(FACING, rotation.m_55954_(state.m_61143_(FACING)));
    }

    @Override
    public BlockState m_6943_(BlockState state, Mirror mirror) {
        // The mirror computes a value from the current FACING, and m_60717_ applies that value to
        // the state, so mirroring ends up changing only the facing.
        return state.m_60717_(mirror.m_54846_(state.m_61143_(FACING)));
    }

    @Override
    public VoxelShape m_5940_(BlockState state, BlockGetter level, BlockPos pos, CollisionContext context) {
        return switch (state.m_61143_(FACING)) {
            case SOUTH -> SOUTH;
            case EAST -> EAST;
            case WEST -> WEST;
            // NORTH and any value not matched above land here.
            default -> NORTH;
        };
    }
}
