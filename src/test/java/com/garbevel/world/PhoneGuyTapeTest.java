/*
 * Follows a tape through the wall VHS phone. Using the tape on the phone takes it from the hand
 * and starts a positioned sound, and every way playback can end must hand back exactly one tape.
 * tapes() counts the tape both in the inventory and as dropped item entities, so a lost or
 * duplicated tape shows up in one of the two numbers. The endings covered are walking away, a full
 * inventory, a broken phone, running out of time, leaving the game and starting another tape.
 */
package com.garbevel.world;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.garbevel.registry.ModBlocks;
import com.garbevel.registry.ModItems;

import host.Session;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import net.minecraft.client.resources.sounds.AbstractTickableSoundInstance;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.network.chat.Component;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.context.UseOnContext;
import org.junit.jupiter.api.Test;

class PhoneGuyTapeTest {
    /**
     * The phone sits here in every session, and the player starts 2 blocks south of its centre.
     */
    private static final BlockPos PHONE = new BlockPos(0, 64, 0);

    private static Session session() {
        Session session = new Session();
        session.level.setBlock(PHONE, ModBlocks.WALL_VHSPHONE.get().m_49966_());
        session.player.setPos(0.5, 64, 2.5);
        return session;
    }

    private static InteractionResult use(Session session, Item tape, BlockPos pos) {
        session.player.m_21008_(InteractionHand.MAIN_HAND, new ItemStack(tape));
        // The tape clicks the phone's south face, the side the player stands on.
        return tape.m_6225_(new UseOnContext(session.level, session.player, InteractionHand.MAIN_HAND, pos, Direction.SOUTH));
    }

    private static List<String> playing(Session session) {
        return session.client.m_91106_().playing().stream().map(s -> s.sound.location().toString()).toList();
    }

    /** Tapes in the inventory, then tapes lying in the level. */
    private static List<Long> tapes(Session session, Item tape) {
        long held = Arrays.stream(session.player.items).filter(s -> s.m_150930_(tape)).count();
        long dropped = session.level.entities().stream()
            .filter(e -> e instanceof ItemEntity item && item.getItem().m_150930_(tape)).count();
        return List.of(held, dropped);
    }

    private static void walkAwayAndTick(Session session, int ticks) {
        session.player.setPos(0.5, 64, 7);
        for (int i = 0; i < ticks; i++) {
            session.tick();
        }
    }

    @Test
    void tapePlaysAtThePhoneAndComesBackWhenWalkingAway() {
        Session session = session();
        Item tape = ModItems.PHONE_GUY_TAPE_1.get();
        assertEquals(InteractionResult.CONSUME, use(session, tape, PHONE));
        // After use the tape is neither in the inventory nor in the level.
        assertEquals(List.of(0L, 0L), tapes(session, tape));
        session.tick();
        AbstractTickableSoundInstance sound = session.client.m_91106_().playing().get(0);
        assertEquals("garbevel:phone_guy/tape_1", sound.sound.location().toString());
        // The sound plays from the centre of the phone's block, half a block above its base.
        assertEquals(List.of(0.5, 64.5, 0.5), List.of(sound.getX(), sound.getY(), sound.getZ()));

        // The client notices first and tells the server, which hands the tape back.
        session.player.setPos(0.5, 64, 7);
        // Only the client tick runs here, yet the tape is already back, so stopping is driven from
        // the client side.
        session.clientTick();
        assertEquals(List.of(), playing(session));
        assertEquals(List.of(1L, 0L), tapes(session, tape));
        walkAwayAndTick(session, 3);
        // Three more full ticks must not return a second copy.
        assertEquals(List.of(1L, 0L), tapes(session, tape));
    }

    @Test
    void everyOtherEndingReturnsTheTapeOnce() {
        Session full = session();
        Item tape = ModItems.RARE_TAPE_3.get();
        use(full, tape, PHONE);
        Arrays.fill(full.player.items, new ItemStack(ModItems.EMPTY_FINDER.get()));
        walkAwayAndTick(full, 3);
        // With no free slot, the tape is dropped into the level rather than lost.
        assertEquals(List.of(0L, 1L), tapes(full, tape));

        Session broken = session();
        use(broken, tape, PHONE);
        broken.level.removeBlock(PHONE);
        broken.tick();
        // Removing the phone block stops the sound within one tick.
        assertEquals(List.of(), playing(broken));
        walkAwayAndTick(broken, 3);
        assertEquals(List.of(1L, 0L), tapes(broken, tape));

        Session timed = session();
        use(timed, tape, PHONE);
        for (int i = 0; i < 302 + 20; i++) {
            // The tape stays out for 322 ticks and comes back on the 323rd.
            timed.tick();
        }
        assertEquals(List.of(0L, 0L), tapes(timed, tape));
        timed.tick();
        assertEquals(List.of(1L, 0L), tapes(timed, tape));
        walkAwayAndTick(timed, 3);
        assertEquals(List.of(1L, 0L), tapes(timed, tape));

        Session left = session();
        use(left, tape, PHONE);
        left.leave();
        left.tick();
        ItemEntity drop = (ItemEntity) left.level.entities().stream().filter(e -> e instanceof ItemEntity).findFirst().get();
        // When the player leaves, the tape drops at the phone's x and z, 1.25 blocks above its
        // base.
        assertEquals(List.of(0.5, 65.25, 0.5), List.of(drop.m_20185_(), drop.m_20186_(), drop.m_20189_()));
        assertEquals(List.of(0L, 1L), tapes(left, tape));

        Session twice = session();
        use(twice, tape, PHONE);
        use(twice, ModItems.FAZBEAR_TAPE_2.get(), PHONE);
        // Using a second tape on a phone that is already playing gives the first tape back at once
        // and plays only the second.
        assertEquals(List.of(1L, 0L), tapes(twice, tape));
        assertEquals(List.of("garbevel:fazbear/tape_2"), playing(twice));
        walkAwayAndTick(twice, 3);
        // Walking away later returns the second tape, which is checked by counting that item.
        assertEquals(List.of(1L, 0L), tapes(twice, ModItems.FAZBEAR_TAPE_2.get()));

        Session elsewhere = session();
        // Using a tape on any block other than the phone gives PASS, keeps the tape and plays
        // nothing.
        assertEquals(InteractionResult.PASS, use(elsewhere, tape, new BlockPos(3, 64, 0)));
        assertEquals(1, elsewhere.player.m_21120_(InteractionHand.MAIN_HAND).getCount());
        assertEquals(List.of(), playing(elsewhere));

        List<Component> tooltip = new ArrayList<>();
        // The tooltip reads only the stack.
        tape.m_7373_(new ItemStack(tape), null, tooltip, null);
        assertEquals("Use on a wall VHS phone to play", tooltip.get(0).getString());
    }
}
