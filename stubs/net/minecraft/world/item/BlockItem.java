// Stand-in for the game's BlockItem: places its block on the clicked face's neighbour.
package net.minecraft.world.item;

import net.minecraft.world.InteractionResult;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockState;

public class BlockItem extends Item {
    private final Block block;

    public BlockItem(Block block, Properties properties) {
        super(properties);
        this.block = block;
    }

    @Override
    public InteractionResult m_6225_(UseOnContext context) {
        BlockPlaceContext placeContext = new BlockPlaceContext(context);
        BlockState state = block.m_5573_(placeContext);
        if (state == null) {
            return InteractionResult.FAIL;
        }
        // Places over whatever is there; the game's BlockItem first checks that the spot can be
        // replaced.
        placeContext.m_43725_().setBlock(placeContext.m_8083_(), state);
        if (context.m_43723_() == null || !context.m_43723_().m_150110_().f_35937_) {
            context.m_43722_().m_41774_(1);
        }
        return InteractionResult.SUCCESS;
    }
}
