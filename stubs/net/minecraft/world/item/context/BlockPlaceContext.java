// Stand-in for the game's BlockPlaceContext: the clicked face's neighbour and the placer's facing.
package net.minecraft.world.item.context;

import net.minecraft.core.Direction;

public class BlockPlaceContext extends UseOnContext {
    public BlockPlaceContext(UseOnContext context) {
        super(context.m_43725_(), context.m_43723_(), context.hand, context.m_8083_().relative(context.face), context.face);
    }

    public Direction m_8125_() {
        return m_43723_() == null ? Direction.NORTH : m_43723_().m_6350_();
    }
}
