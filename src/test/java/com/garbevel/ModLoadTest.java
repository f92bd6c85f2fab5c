/*
 * Checks what the mod leaves in the global Forge registries after loading, and what its creative
 * tab lists. Each test builds a Session first and only then reads the registries and the tab, so
 * every assertion depends on that construction having loaded the mod. Passing "wantedworld" to the
 * second Session makes finder_wantedworld appear in the tab.
 */
package com.garbevel;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.garbevel.network.ModNetworkHandler;
import com.garbevel.network.PlayCandyCadetSoundPacket;
import com.garbevel.network.StartPhoneGuyTapePacket;
import com.garbevel.network.StopPhoneGuyTapePacket;
import com.garbevel.registry.ModCreativeTabs;

import host.Session;
import java.util.List;
import java.util.stream.Stream;
import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.ForgeRegistry;
import org.junit.jupiter.api.Test;

class ModLoadTest {
    /**
     * Registry keys become "namespace:path" strings in the registry's own key order, so the index
     * checks below rely on registration order.
     */
    private static List<String> ids(ForgeRegistry<?> registry) {
        return registry.getKeys().stream().map(ResourceLocation::toString).toList();
    }

    /**
     * Only item paths are kept, without the namespace, in the tab's display order.
     */
    private static List<String> tabItems() {
        return ModCreativeTabs.MANAGEMENT_STORE.get().displayItems().stream()
            .map(stack -> ForgeRegistries.ITEMS.getKey(stack.getItem()).path()).toList();
    }

    @Test
    void loaderRegistersEveryEntryAndThePackets() {
        new Session();
        assertEquals(List.of("garbevel:wall_vhsphone"), ids(ForgeRegistries.BLOCKS));
        assertEquals(31, ids(ForgeRegistries.ITEMS).size());
        // Index 30 of 31 means the spawn egg is the last item registered.
        assertEquals("garbevel:store_villager_spawn_egg", ids(ForgeRegistries.ITEMS).get(30));
        assertEquals(List.of("garbevel:store_villager"), ids(ForgeRegistries.ENTITY_TYPES));
        assertEquals(24, ids(ForgeRegistries.SOUND_EVENTS).size());
        assertEquals(List.of("garbevel:management_store"), ids(ForgeRegistries.CREATIVE_MODE_TABS));
        // The three packet classes must get channel indices 0, 1 and 2 in exactly this order, so
        // reordering their registration changes the ids.
        assertEquals(List.of(0, 1, 2), Stream.of(PlayCandyCadetSoundPacket.class, StartPhoneGuyTapePacket.class,
            StopPhoneGuyTapePacket.class).map(ModNetworkHandler.CHANNEL::indexOf).toList());
    }

    @Test
    void creativeTabListsFindersOfPresentModsOnly() {
        new Session();
        List<String> items = tabItems();
        // With no other mod present there are 19 entries. Phone guy tapes run from index 1 to 5,
        // fazbear tapes from 6 to 11 and rare tapes from 12 to 17, with the wall phone last at 18
        // and no finder_* item at all.
        assertEquals(19, items.size());
        assertEquals("empty_finder", items.get(0));
        assertEquals(List.of("phone_guy_tape_1", "phone_guy_tape_5", "fazbear_tape_1", "fazbear_tape_6", "rare_tape_1",
            "rare_tape_6", "wall_vhsphone"), Stream.of(1, 5, 6, 11, 12, 17, 18).map(items::get).toList());

        new Session("wantedworld");
        // The present mod's finder goes right after empty_finder, which pushes every tape down by
        // one.
        assertEquals(List.of("empty_finder", "finder_wantedworld", "phone_guy_tape_1"), tabItems().subList(0, 3));
    }
}
