/*
 * Tests the garbevel finder against structure starts placed in a management_wanted session.
 * world() registers up to three garbevel structures and places their starts, find() uses the
 * finder from the player's hand, and shown() reads the last gray chat message. The result depends
 * on which start is chosen, how far away it is and its compass direction from the player at (0.5,
 * 64, 0.5).
 */
package com.garbevel.world;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.garbevel.registry.ModItems;

import host.Session;
import java.util.ArrayList;
import java.util.List;
import net.minecraft.ChatFormatting;
import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.levelgen.structure.Structure;
import org.junit.jupiter.api.Test;

class FinderTest {
    private static Session world(BlockPos... starts) {
        Session session = new Session("management_wanted");
        // Starts are matched to these ids by position, so at most three starts can be given.
        String[] ids = {"pizzaplace", "jeffspizza", "familydinner"};
        for (int i = 0; i < starts.length; i++) {
            session.level.m_7726_().m_8481_().placeStart(session.level.m_9598_().m_175515_(Registries.f_256944_)
                .register(new ResourceLocation("garbevel", ids[i]), new Structure()), starts[i]);
        }
        session.player.setPos(0.5, 64, 0.5);
        return session;
    }

    private static InteractionResult find(Session session, Level level) {
        Item finder = ModItems.FINDER_GARBEVEL.get();
        session.player.m_21008_(InteractionHand.MAIN_HAND, new ItemStack(finder));
        return finder.m_7203_(level, session.player, InteractionHand.MAIN_HAND).result();
    }

    private static String shown(Session session) {
        Component message = session.player.messages.get(session.player.messages.size() - 1);
        assertEquals(ChatFormatting.GRAY, message.style);
        return message.getString();
    }

    @Test
    void reportsTheNearerStructuresDistanceAndDirection() {
        Session session = world(new BlockPos(-100, 70, 100), new BlockPos(30, 60, -40));
        assertEquals(InteractionResult.CONSUME, find(session, session.level));
        // The second start is 30 east and 40 north of the player's block, which gives 50 blocks
        // north-east. The first start is about 141 blocks away.
        assertEquals("Nearest structure: 50 blocks north-east", shown(session));
    }

    @Test
    void closeHitsNothingFoundAndAbsentCompanion() {
        Session passOver = world(new BlockPos(3, 64, 0), new BlockPos(1, 64, -20));
        find(passOver, passOver.level);
        // The start only 3 blocks away is passed over for the one 20 blocks north, and that
        // start's 1-block offset to the east still reads as plain north.
        assertEquals("Nearest structure: 20 blocks north", shown(passOver));

        Session allClose = world(new BlockPos(3, 64, 4));
        find(allClose, allClose.level);
        // A lone start 3 east and 4 south is reported at 5 blocks south-east.
        assertEquals("Nearest structure: 5 blocks south-east", shown(allClose));

        Session empty = world();
        assertEquals(InteractionResult.CONSUME, find(empty, empty.level));
        // With no starts at all, the use is still consumed and the message reports that nothing
        // was found.
        assertEquals("Nothing found nearby", shown(empty));
        Session far = world(new BlockPos(0, 64, -3200));
        find(far, far.level);
        // A start 3200 blocks north is out of range and gives the same message as no start.
        assertEquals("Nothing found nearby", shown(far));

        Session client = world(new BlockPos(30, 64, 0));
        // On the client level the finder returns SUCCESS and sends no message.
        assertEquals(InteractionResult.SUCCESS, find(client, client.client.f_91073_));
        assertEquals(List.of(), client.player.messages);

        Session absent = new Session();
        // In a plain Session, without the management_wanted id, the finder gives PASS and sends no
        // message.
        assertEquals(InteractionResult.PASS, find(absent, absent.level));
        assertEquals(List.of(), absent.player.messages);

        List<Component> tooltip = new ArrayList<>();
        // The tooltip is built with no stack, level or flag.
        ModItems.FINDER_GARBEVEL.get().m_7373_(null, null, tooltip, null);
        assertEquals("Finds the nearest pizzeria, office or shop", tooltip.get(0).getString());
    }
}
