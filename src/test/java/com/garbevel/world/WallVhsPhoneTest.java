/*
 * Checks the wall VHS phone block: which way a placed phone faces, how its FACING property follows
 * rotation and mirroring, and that its outline shape moves with the facing. facing() builds a
 * state from the default one with a chosen direction. shape() reads the first box of the outline
 * for that state.
 */
package com.garbevel.world;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.garbevel.registry.ModBlocks;
import com.garbevel.registry.ModItems;
import com.garbevel.world.block.WallVhsPhoneBlock;

import host.Session;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Mirror;
import net.minecraft.world.level.block.Rotation;
import net.minecraft.world.level.block.state.BlockState;
import org.junit.jupiter.api.Test;

class WallVhsPhoneTest {
    private static BlockState facing(Direction direction) {
        return ModBlocks.WALL_VHSPHONE.get().m_49966_().m_61124_(WallVhsPhoneBlock.FACING, direction);
    }

    @Test
    void placedPhoneFacesThePlacer() {
        Session session = new Session();
        session.player.facing = Direction.NORTH;
        session.player.m_21008_(InteractionHand.MAIN_HAND, new ItemStack(ModItems.WALL_VHSPHONE.get()));
        // The player faces north and clicks the south face of (0,64,0), so the phone goes to
        // (0,64,1).
        ModItems.WALL_VHSPHONE.get().m_6225_(
            new UseOnContext(session.level, session.player, InteractionHand.MAIN_HAND, new BlockPos(0, 64, 0), Direction.SOUTH));

        BlockState placed = session.level.m_8055_(new BlockPos(0, 64, 1));
        assertTrue(placed.m_60713_(ModBlocks.WALL_VHSPHONE.get()));
        // The placed phone faces south, opposite the player's own facing, so its front looks back
        // at the placer.
        assertEquals(Direction.SOUTH, placed.m_61143_(WallVhsPhoneBlock.FACING));
        // The single phone in the hand is used up.
        assertTrue(session.player.m_21120_(InteractionHand.MAIN_HAND).m_41619_());
    }

    @Test
    void rotationMirrorAndShapeFollowTheFacing() {
        new Session();
        Block block = ModBlocks.WALL_VHSPHONE.get();
        // North is the default facing.
        assertEquals(Direction.NORTH, block.m_49966_().m_61143_(WallVhsPhoneBlock.FACING));
        // Rotation turns FACING: north turned 90 degrees clockwise becomes east, east turned 180
        // degrees becomes west, and north turned 90 degrees counterclockwise becomes west.
        assertEquals(facing(Direction.EAST), facing(Direction.NORTH).m_60717_(Rotation.CLOCKWISE_90));
        assertEquals(facing(Direction.WEST), block.m_6843_(facing(Direction.EAST), Rotation.CLOCKWISE_180));
        assertEquals(facing(Direction.WEST), block.m_6843_(facing(Direction.NORTH), Rotation.COUNTERCLOCKWISE_90));
        // LEFT_RIGHT swaps north and south but leaves east alone, while FRONT_BACK swaps east and
        // west.
        assertEquals(facing(Direction.SOUTH), block.m_6943_(facing(Direction.NORTH), Mirror.LEFT_RIGHT));
        assertEquals(facing(Direction.EAST), block.m_6943_(facing(Direction.EAST), Mirror.LEFT_RIGHT));
        assertEquals(facing(Direction.WEST), block.m_6943_(facing(Direction.EAST), Mirror.FRONT_BACK));

        // The back plate, the first box, lies against the wall behind the facing.
        double s = 1 / 16.0;
        // Facing north, the plate spans 2 to 14 sixteenths on x and 1 to 15 on y, and takes the
        // last 2 sixteenths on z, from 14/16 to 1. The other facings turn this same plate.
        assertArrayEquals(new double[]{2 * s, s, 14 * s, 14 * s, 15 * s, 1}, shape(Direction.NORTH), 1e-9);
        assertArrayEquals(new double[]{2 * s, s, 0, 14 * s, 15 * s, 2 * s}, shape(Direction.SOUTH), 1e-9);
        assertArrayEquals(new double[]{0, s, 2 * s, 2 * s, 15 * s, 14 * s}, shape(Direction.EAST), 1e-9);
        assertArrayEquals(new double[]{14 * s, s, 2 * s, 1, 15 * s, 14 * s}, shape(Direction.WEST), 1e-9);
    }

    private static double[] shape(Direction direction) {
        // The level and context are passed as null, so computing the shape must not touch them.
        return ModBlocks.WALL_VHSPHONE.get().m_5940_(facing(direction), null, new BlockPos(0, 0, 0), null).boxes().get(0);
    }
}
