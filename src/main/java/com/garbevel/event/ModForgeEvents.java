/*
 * Server-side handler for interacting with an entity of type management_wanted:candy_cadet. A
 * player within range who holds a management_wanted:faz_coin loses one coin. A weighted roll then
 * picks one of the seven sounds, and its list position is sent to that player alone in
 * PlayCandyCadetSoundPacket. The event is then marked SUCCESS and canceled. Both ids are looked up
 * at interaction time, so if either is not registered the handler simply returns.
 */
package com.garbevel.event;

import com.garbevel.GarbeVelMod;
import com.garbevel.network.ModNetworkHandler;
import com.garbevel.network.PlayCandyCadetSoundPacket;
import com.garbevel.registry.ModSounds;

import java.util.List;
import java.util.Optional;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.event.entity.player.PlayerInteractEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.network.PacketDistributor;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

@Mod.EventBusSubscriber(modid = GarbeVelMod.MODID, bus = Mod.EventBusSubscriber.Bus.FORGE)
public final class ModForgeEvents {
    private static final ResourceLocation CANDY_CADET_ID = new ResourceLocation("management_wanted", "candy_cadet");
    private static final ResourceLocation FAZ_COIN_ID = new ResourceLocation("management_wanted", "faz_coin");
    private static final double MAX_INTERACT_DISTANCE_SQUARED = 16.0D;

    /**
     * The weights total 14, so the no-history sound has 8 chances in 14 and each history sound has
     * 1 in 14. This list order is also the index the client maps back to a sound.
     */
    private static final List<WeightedCandyCadetSound> CANDY_CADET_SOUNDS = List.of(
        new WeightedCandyCadetSound(ModSounds.CANDY_CADET_NO_HISTORY, 8),
        new WeightedCandyCadetSound(ModSounds.CANDY_CADET_HISTORY_1_MCI, 1),
        new WeightedCandyCadetSound(ModSounds.CANDY_CADET_HISTORY_2_BITE_83, 1),
        new WeightedCandyCadetSound(ModSounds.CANDY_CADET_HISTORY_3_ELIZABETH_ACCIDENT, 1),
        new WeightedCandyCadetSound(ModSounds.CANDY_CADET_HISTORY_4_MIMIC, 1),
        new WeightedCandyCadetSound(ModSounds.CANDY_CADET_HISTORY_5_AFTON, 1),
        new WeightedCandyCadetSound(ModSounds.CANDY_CADET_HISTORY_6_PUPPET, 1)
    );

    private ModForgeEvents() {
    }

    @SubscribeEvent
    public static void onCandyCadetInteract(PlayerInteractEvent.EntityInteractSpecific event) {
        Entity target = event.getTarget();
        if (!isCandyCadet(target)) {
            return;
        }

        Player player = event.getEntity();
        if (player.m_9236_().m_5776_()) {
            return;
        }

        if (player.m_20280_(target) > MAX_INTERACT_DISTANCE_SQUARED) {
            return;
        }

        ItemStack heldStack = player.m_21120_(event.getHand());
        Optional<Item> fazCoin = resolveItem(FAZ_COIN_ID);
        if (fazCoin.isEmpty() || !heldStack.m_150930_(fazCoin.get())) {
            return;
        }

        heldStack.m_41774_(1);
        if (heldStack.m_41619_()) {
            player.m_21008_(event.getHand(), ItemStack.f_41583_);
        }

        // getTotalWeight returns at least 1, which keeps the bound given to m_188503_ positive
        // even if every weight were 0.
        int roll = player.m_217043_().m_188503_(getTotalWeight());
        WeightedCandyCadetSound selectedSound = pickSound(roll);
        // indexOf returns the first entry equal to the picked record. That is the position
        // pickSound took it from, as long as no two entries share both sound and weight.
        int soundIndex = CANDY_CADET_SOUNDS.indexOf(selectedSound);

        ModNetworkHandler.CHANNEL.send(
            PacketDistributor.PLAYER.with(() -> (ServerPlayer) player),
            new PlayCandyCadetSoundPacket(target.m_19879_(), soundIndex)
        );

        event.setCancellationResult(InteractionResult.SUCCESS);
        event.setCanceled(true);
    }

    private static boolean isCandyCadet(Entity entity) {
        return CANDY_CADET_ID.equals(ForgeRegistries.ENTITY_TYPES.getKey(entity.m_6095_()));
    }

    private static Optional<Item> resolveItem(ResourceLocation id) {
        return Optional.ofNullable(ForgeRegistries.ITEMS.getValue(id));
    }

    private static int getTotalWeight() {
        int totalWeight = 0;
        for (WeightedCandyCadetSound sound : CANDY_CADET_SOUNDS) {
            totalWeight += sound.weight();
        }
        return Math.max(totalWeight, 1);
    }

    /**
     * The loop subtracts each weight from the cursor until it drops below zero. Rolls 0 to 7 land
     * on the no-history entry, roll 8 on the first history sound and roll 13 on the last. A roll
     * of 14 or more would pass every entry and fall back to index 0.
     */
    private static WeightedCandyCadetSound pickSound(int roll) {
        int cursor = roll;
        for (WeightedCandyCadetSound sound : CANDY_CADET_SOUNDS) {
            cursor -= sound.weight();
            if (cursor < 0) {
                return sound;
            }
        }
        return CANDY_CADET_SOUNDS.get(0);
    }

    private record WeightedCandyCadetSound(RegistryObject<SoundEvent> sound, int weight) {
    }
}
