// Stand-in for the game's UseOnContext: who used which hand on which block face.
package net.minecraft.world.item.context;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public class UseOnContext {
    private final Level level;
    private final Player player;
    protected final InteractionHand hand;
    private final BlockPos pos;
    protected final Direction face;

    public UseOnContext(Level level, Player player, InteractionHand hand, BlockPos pos, Direction face) {
        this.level = level;
        this.player = player;
        this.hand = hand;
        this.pos = pos;
        this.face = face;
    }

    public BlockPos m_8083_() {
        return pos;
    }

    public ItemStack m_43722_() {
        // Read from the player on each call, failing without one; the game keeps the stack it was
        // given.
        return player.m_21120_(hand);
    }

    public Player m_43723_() {
        return player;
    }

    public Level m_43725_() {
        return level;
    }
}
