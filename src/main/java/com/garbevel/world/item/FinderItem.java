/*
 * An item that, when used on the server and only if the mod id given at construction is loaded,
 * searches near the player for each listed structure id. During the loop it tracks two candidates:
 * the nearest hit overall and the nearest hit farther than MIN_REVEAL_DISTANCE. It reports the
 * second if one exists, otherwise the first, as a chat message with a whole-number distance and a
 * compass word. SearchResult carries each position and distance from the loop to the report.
 */
package com.garbevel.world.item;

import com.mojang.datafixers.util.Pair;

import java.util.List;
import java.util.Optional;

import net.minecraft.ChatFormatting;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Holder;
import net.minecraft.core.HolderSet;
import net.minecraft.core.Registry;
import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.Mth;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.chunk.ChunkGenerator;
import net.minecraft.world.level.levelgen.structure.Structure;
import net.minecraftforge.fml.ModList;

import org.jetbrains.annotations.Nullable;

public final class FinderItem extends Item {
    /** In chunks, as the game's own locate search: a wider one stalls the server where nothing is near. */
    private static final int SEARCH_RADIUS = 100;
    /**
     * Hits at 5 blocks or closer are reported only when no farther hit exists, so standing at one
     * structure points toward the next one.
     */
    private static final double MIN_REVEAL_DISTANCE = 5.0;
    private final String requiredModId;
    private final List<ResourceLocation> structureIds;
    private final Component description;

    public FinderItem(
        Properties properties,
        String requiredModId,
        List<ResourceLocation> structureIds,
        Component description
    ) {
        super(properties.m_41487_(1));
        this.requiredModId = requiredModId;
        this.structureIds = structureIds;
        this.description = description;
    }

    @Override
    public InteractionResultHolder<ItemStack> m_7203_(Level level, Player player, InteractionHand hand) {
        ItemStack stack = player.m_21120_(hand);
        // When m_5776_ is true the method returns before any search, so the lookup runs only on
        // the server level.
        if (level.m_5776_()) {
            return InteractionResultHolder.m_19090_(stack);
        }
        // If the required mod is absent, nothing is searched and no message is sent.
        if (!ModList.get().isLoaded(requiredModId)) {
            return InteractionResultHolder.m_19098_(stack);
        }
        if (!(level instanceof ServerLevel serverLevel)) {
            return InteractionResultHolder.m_19098_(stack);
        }

        Registry<Structure> registry = serverLevel.m_9598_().m_175515_(Registries.f_256944_);
        ChunkGenerator generator = serverLevel.m_7726_().m_8481_();
        BlockPos origin = player.m_20183_();
        SearchResult best = null;
        SearchResult bestOutsideThreshold = null;

        for (ResourceLocation id : structureIds) {
            ResourceKey<Structure> key = ResourceKey.m_135785_(Registries.f_256944_, id);
            Optional<Holder.Reference<Structure>> holderOpt = registry.m_203636_(key);
            // Ids with no registry entry are skipped. If none resolve, or none are found, the
            // "none" message is sent instead.
            if (holderOpt.isEmpty()) {
                continue;
            }

            HolderSet<Structure> holders = HolderSet.m_205809_(holderOpt.get());
            // One search runs per id, within SEARCH_RADIUS, with false as the last argument. A
            // null result or a null position counts as not found.
            Pair<BlockPos, ?> result = generator.m_223037_(serverLevel, holders, origin, SEARCH_RADIUS, false);
            if (result == null || result.getFirst() == null) {
                continue;
            }

            BlockPos structurePos = result.getFirst();
            double dist = horizontalDistance(origin, structurePos);
            SearchResult candidate = new SearchResult(structurePos, dist);
            // The strict comparison keeps the earlier id in list order when two distances are
            // equal.
            if (best == null || dist < best.distance()) {
                best = candidate;
            }
            // For example, hits at 3 and 40 give best = 3 and bestOutsideThreshold = 40, so 40 is
            // reported. A single hit at 3 leaves the threshold slot null, so 3 is reported.
            if (dist > MIN_REVEAL_DISTANCE && (bestOutsideThreshold == null || dist < bestOutsideThreshold.distance())) {
                bestOutsideThreshold = candidate;
            }
        }

        SearchResult chosen = bestOutsideThreshold != null ? bestOutsideThreshold : best;
        if (chosen == null) {
            player.m_5661_(
                Component.m_237115_("message.garbevel.finder.none")
                    .m_130940_(ChatFormatting.GRAY),
                false
            );
            return InteractionResultHolder.m_19096_(stack);
        }

        String direction = getDirection(origin, chosen.position());
        int distance = Mth.m_14107_(chosen.distance());
        player.m_5661_(
            Component.m_237110_("message.garbevel.finder.found", distance, direction)
                .m_130940_(ChatFormatting.GRAY),
            false
        );
        return InteractionResultHolder.m_19096_(stack);
    }

    @Override
    public void m_7373_(ItemStack stack, @Nullable Level level, List<Component> tooltip, TooltipFlag flag) {
        tooltip.add(description.m_6881_().m_130940_(ChatFormatting.GRAY));
    }

    private static double horizontalDistance(BlockPos a, BlockPos b) {
        // The 0.5 offsets cancel, so this is plain horizontal Euclidean distance with height
        // ignored: dx 3 and dz 4 give 5.
        double dx = (b.m_123341_() + 0.5) - (a.m_123341_() + 0.5);
        double dz = (b.m_123343_() + 0.5) - (a.m_123343_() + 0.5);
        return Math.sqrt(dx * dx + dz * dz);
    }

    /**
     * The words are plain English strings passed as a message argument, not translation keys. For
     * example, dx 10 and dz -1 give "east", dx 10 and dz -10 give "north-east", and dx 0 and dz 0
     * give "here".
     */
    private static String getDirection(BlockPos origin, BlockPos target) {
        double dx = target.m_123341_() - origin.m_123341_();
        double dz = target.m_123343_() - origin.m_123343_();

        if (Math.abs(dx) < 1.0 && Math.abs(dz) < 1.0) {
            return "here";
        }

        String ns = dz < 0 ? "north" : "south";
        String ew = dx < 0 ? "west" : "east";

        // Offsets under 2 on one axis drop that axis from the word, so near-straight lines read as
        // a single direction.
        if (Math.abs(dx) < 2.0) {
            return ns;
        }
        if (Math.abs(dz) < 2.0) {
            return ew;
        }
        return ns + "-" + ew;
    }

    private record SearchResult(BlockPos position, double distance) {}
}
