/*
 * Checks the structure deed, which places a saved template on the clicked block, turned to the
 * player's facing. Each session stores a two-block pizzaplace template: a base block at the origin
 * and a block with a different facing one step north of it, so where the second block lands shows
 * the rotation. The deed is used from a stack of 3, and deeds() reports how many are left, which
 * shows whether one was spent.
 */
package com.garbevel.world;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.garbevel.registry.ModBlocks;
import com.garbevel.registry.ModItems;
import com.garbevel.world.block.WallVhsPhoneBlock;

import host.Session;
import java.util.ArrayList;
import java.util.List;
import net.minecraft.ChatFormatting;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.levelgen.structure.templatesystem.StructureTemplate;
import org.junit.jupiter.api.Test;

class StructureDeedTest {
    private static final BlockPos CLICKED = new BlockPos(0, 63, 0);
    /**
     * These are set by session(), so each test must call it before comparing states.
     */
    private BlockState base;
    private BlockState northPart;

    /** A session whose pizzaplace template is two blocks: one at the origin, one north of it. */
    private Session session(Direction facing) {
        Session session = new Session();
        base = ModBlocks.WALL_VHSPHONE.get().m_49966_();
        // This is the same block facing EAST, so it can be told apart from base.
        northPart = base.m_61124_(WallVhsPhoneBlock.FACING, Direction.EAST);
        session.level.m_215082_().put(new ResourceLocation("garbevel", "pizzaplace"),
            new StructureTemplate().add(new BlockPos(0, 0, 0), base).add(new BlockPos(0, 0, -1), northPart));
        session.player.facing = facing;
        return session;
    }

    private static InteractionResult use(Session session, Level level, Item deed) {
        session.player.m_21008_(InteractionHand.MAIN_HAND, new ItemStack(deed, 3));
        // The deed clicks the top of (0,63,0), so the template origin lands on (0,64,0).
        return deed.m_6225_(new UseOnContext(level, session.player, InteractionHand.MAIN_HAND, CLICKED, Direction.UP));
    }

    private static int deeds(Session session) {
        return session.player.m_21120_(InteractionHand.MAIN_HAND).getCount();
    }

    @Test
    void deedPlacesTheTemplateTurnedToThePlayer() {
        Session session = session(Direction.EAST);
        assertEquals(InteractionResult.CONSUME, use(session, session.level, ModItems.PIZZAPLACE.get()));
        assertEquals(base, session.level.m_8055_(new BlockPos(0, 64, 0)));
        // Facing east moves the north part from z -1 to x +1, a quarter-turn clockwise. The placed
        // state still equals northPart, with FACING EAST, so that property is not turned.
        assertEquals(northPart, session.level.m_8055_(new BlockPos(1, 64, 0)));
        // Nothing is left at the spot the part would take without rotation.
        assertTrue(session.level.m_8055_(new BlockPos(0, 64, -1)).m_60713_(Block.AIR));
        // One deed of the three is spent.
        assertEquals(2, deeds(session));
    }

    @Test
    void otherFacingsMissingTemplateInstantBuildAndNoPlacing() {
        Direction[] facings = {Direction.NORTH, Direction.SOUTH, Direction.WEST};
        // Facing north keeps the template as saved, facing south puts the part at z +1, and facing
        // west puts it at x -1.
        BlockPos[] parts = {new BlockPos(0, 64, -1), new BlockPos(0, 64, 1), new BlockPos(-1, 64, 0)};
        for (int i = 0; i < facings.length; i++) {
            Session turned = session(facings[i]);
            use(turned, turned.level, ModItems.PIZZAPLACE.get());
            assertEquals(northPart, turned.level.m_8055_(parts[i]));
        }

        Session missing = session(Direction.NORTH);
        // No familydinner template is stored, so the deed fails, keeps all three deeds and reports
        // the id in red.
        assertEquals(InteractionResult.FAIL, use(missing, missing.level, ModItems.FAMILYDINNER.get()));
        Component message = missing.player.messages.get(0);
        assertEquals("Structure not found: garbevel:familydinner", message.getString());
        assertEquals(ChatFormatting.RED, message.style);
        assertEquals(3, deeds(missing));

        Session creative = session(Direction.NORTH);
        // With the f_35937_ ability flag set, the build still happens but no deed is taken.
        creative.player.m_150110_().f_35937_ = true;
        use(creative, creative.level, ModItems.PIZZAPLACE.get());
        assertEquals(base, creative.level.m_8055_(new BlockPos(0, 64, 0)));
        assertEquals(3, deeds(creative));

        Session idle = session(Direction.NORTH);
        // On the client level the use succeeds but places nothing.
        assertEquals(InteractionResult.SUCCESS, use(idle, idle.client.f_91073_, ModItems.PIZZAPLACE.get()));
        // Using the deed in the air, rather than on a block, gives PASS.
        assertEquals(InteractionResult.PASS,
            ModItems.PIZZAPLACE.get().m_7203_(idle.level, idle.player, InteractionHand.MAIN_HAND).result());
        // Neither of the two uses above built anything or spent a deed.
        assertTrue(idle.level.m_8055_(new BlockPos(0, 64, 0)).m_60713_(Block.AIR));
        assertEquals(3, deeds(idle));

        List<Component> tooltip = new ArrayList<>();
        // The tooltip is built with no stack, level or flag.
        ModItems.PIZZAPLACE.get().m_7373_(null, null, tooltip, null);
        assertEquals("Builds a pizza place", tooltip.get(0).getString());
    }
}
