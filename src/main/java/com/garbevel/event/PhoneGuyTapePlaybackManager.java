/*
 * Server-side tracker holding one Phone Guy tape playback per player, keyed by UUID. startPlayback
 * records the dimension, phone position, tape id and a tick budget, then tells that player's
 * client to play. stopPlayback and onServerTick remove entries and hand the tape back. Each server
 * tick, an entry is ended when its level or player lookup fails, or the player changes dimension,
 * leaves the 6-block range, loses the phone block or runs out of budget.
 */
package com.garbevel.event;

import com.garbevel.GarbeVelMod;
import com.garbevel.network.ModNetworkHandler;
import com.garbevel.network.StartPhoneGuyTapePacket;
import com.garbevel.registry.ModBlocks;
import com.garbevel.world.item.PhoneGuyTapeItem;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Objects;
import java.util.UUID;

import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.network.PacketDistributor;
import net.minecraftforge.registries.ForgeRegistries;

@Mod.EventBusSubscriber(modid = GarbeVelMod.MODID, bus = Mod.EventBusSubscriber.Bus.FORGE)
public final class PhoneGuyTapePlaybackManager {
    private static final double MAX_DISTANCE_SQUARED = 36.0D;
    private static final Map<UUID, ActivePlayback> ACTIVE_PLAYBACKS = new HashMap<>();

    private PhoneGuyTapePlaybackManager() {
    }

    public static void startPlayback(ServerPlayer player, BlockPos blockPos, PhoneGuyTapeItem tapeItem) {
        // The previous tape is returned before the new entry is stored, so this map holds at most
        // one tape per player.
        ActivePlayback previousPlayback = ACTIVE_PLAYBACKS.remove(player.m_20148_());
        if (previousPlayback != null) {
            returnTape(player, previousPlayback);
        }

        // This throws before anything is stored if the tape item has no registry id. By then any
        // previous tape has already been handed back.
        ResourceLocation itemId = Objects.requireNonNull(ForgeRegistries.ITEMS.getKey(tapeItem), "Phone Guy tape item must be registered");
        // The budget is the sound length plus 20 ticks. For example, a 100-tick sound gets 120 and
        // ends on the 121st server tick after starting.
        ACTIVE_PLAYBACKS.put(
            player.m_20148_(),
            new ActivePlayback(player.m_9236_().m_46472_(), blockPos, itemId, tapeItem.getSoundDurationTicks() + 20)
        );

        ModNetworkHandler.CHANNEL.send(
            PacketDistributor.PLAYER.with(() -> player),
            new StartPhoneGuyTapePacket(blockPos, itemId)
        );
    }

    public static void stopPlayback(ServerPlayer player, BlockPos blockPos) {
        if (player == null) {
            return;
        }

        ActivePlayback activePlayback = ACTIVE_PLAYBACKS.remove(player.m_20148_());
        if (activePlayback == null) {
            return;
        }

        // A stop for a different position puts the removed playback back under the same key, so
        // the current tape keeps playing.
        if (!activePlayback.blockPos().equals(blockPos)) {
            ACTIVE_PLAYBACKS.put(player.m_20148_(), activePlayback);
            return;
        }

        returnTape(player, activePlayback);
    }

    @SubscribeEvent
    public static void onServerTick(TickEvent.ServerTickEvent event) {
        // Each entry is checked once per server tick, in the END phase only.
        if (event.phase != TickEvent.Phase.END) {
            return;
        }

        if (ACTIVE_PLAYBACKS.isEmpty()) {
            return;
        }

        Iterator<Map.Entry<UUID, ActivePlayback>> iterator = ACTIVE_PLAYBACKS.entrySet().iterator();
        while (iterator.hasNext()) {
            Map.Entry<UUID, ActivePlayback> entry = iterator.next();
            UUID playerId = entry.getKey();
            ActivePlayback playback = entry.getValue();
            // If the level lookup returns null, the tape goes back only when the player is found.
            // If the player lookup returns null but the level exists, the tape is dropped at the
            // phone rather than lost.
            ServerLevel level = event.getServer().m_129880_(playback.dimension());
            ServerPlayer player = event.getServer().m_6846_().m_11259_(playerId);

            if (level == null) {
                if (player != null) {
                    returnTape(player, playback);
                }
                iterator.remove();
                continue;
            }

            if (player == null) {
                dropAt(level, playback.blockPos(), playback.itemId());
                iterator.remove();
                continue;
            }

            boolean invalidDimension = player.m_9236_().m_46472_() != playback.dimension();
            boolean outOfRange = player.m_20275_(
                playback.blockPos().m_123341_() + 0.5D,
                playback.blockPos().m_123342_() + 0.5D,
                playback.blockPos().m_123343_() + 0.5D
            ) > MAX_DISTANCE_SQUARED;
            boolean invalidBlock = !level.m_8055_(playback.blockPos()).m_60713_(ModBlocks.WALL_VHSPHONE.get());
            // All four checks are evaluated before the if, so the countdown in isFinishedAfterTick
            // advances every tick for each entry that reaches here, whatever the other results.
            boolean finished = playback.isFinishedAfterTick();

            if (invalidDimension || outOfRange || invalidBlock || finished) {
                returnTape(player, playback);
                iterator.remove();
            }
        }
    }

    /**
     * The stack goes to m_36356_, and if that returns false it is passed to m_19983_. An id
     * missing from the registry means no tape is returned at all.
     */
    private static void returnTape(Player player, ActivePlayback playback) {
        Item item = ForgeRegistries.ITEMS.getValue(playback.itemId());
        if (item == null) {
            return;
        }

        ItemStack stack = new ItemStack(item);
        if (!player.m_36356_(stack)) {
            player.m_19983_(stack);
        }
    }

    private static void dropAt(Level level, BlockPos pos, ResourceLocation itemId) {
        Item item = ForgeRegistries.ITEMS.getValue(itemId);
        if (item == null) {
            return;
        }

        ItemStack stack = new ItemStack(item);
        // The ItemEntity is spawned centered on x and z of m_7494_() of the phone position, 0.25
        // above that position's base.
        BlockPos dropPos = pos.m_7494_();
        ItemEntity entity = new ItemEntity(level, dropPos.m_123341_() + 0.5D, dropPos.m_123342_() + 0.25D, dropPos.m_123343_() + 0.5D, stack);
        level.m_7967_(entity);
    }

    private static final class ActivePlayback {
        private final ResourceKey<Level> dimension;
        private final BlockPos blockPos;
        private final ResourceLocation itemId;
        private int remainingTicks;

        private ActivePlayback(ResourceKey<Level> dimension, BlockPos blockPos, ResourceLocation itemId, int remainingTicks) {
            this.dimension = dimension;
            this.blockPos = blockPos.m_7949_();
            this.itemId = itemId;
            this.remainingTicks = remainingTicks;
        }

        private ResourceKey<Level> dimension() {
            return this.dimension;
        }

        private BlockPos blockPos() {
            return this.blockPos;
        }

        private ResourceLocation itemId() {
            return this.itemId;
        }

        /**
         * The counter is decremented before the test, so a budget of N reports finished on call
         * N+1.
         */
        private boolean isFinishedAfterTick() {
            this.remainingTicks--;
            return this.remainingTicks < 0;
        }
    }
}
