// Stand-in for the game's ChunkGenerator: the structure starts the session placed, nearest first.
package net.minecraft.world.level.chunk;

import java.util.ArrayList;
import java.util.List;

import com.mojang.datafixers.util.Pair;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Holder;
import net.minecraft.core.HolderSet;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.level.levelgen.structure.Structure;

public class ChunkGenerator {
    private final List<Pair<BlockPos, Holder<Structure>>> starts = new ArrayList<>();

    public void placeStart(Holder<Structure> structure, BlockPos pos) {
        starts.add(new Pair<>(pos, structure));
    }

    /** The nearest start of the given structures within radius chunks of origin, or null. */
    public Pair<BlockPos, Holder<Structure>> m_223037_(ServerLevel level, HolderSet<Structure> structures, BlockPos origin,
                                                      int radius, boolean skipKnownStructures) {
        // skipKnownStructures is ignored, so repeated calls give the same start; the game then
        // passes over starts already referenced by earlier searches.
        Pair<BlockPos, Holder<Structure>> nearest = null;
        long nearestDistance = Long.MAX_VALUE;
        for (Pair<BlockPos, Holder<Structure>> start : starts) {
            long dx = start.first().x() - origin.x();
            long dz = start.first().z() - origin.z();
            long distance = dx * dx + dz * dz;
            if (structures.holders().contains(start.second()) && Math.max(Math.abs(dx), Math.abs(dz)) >> 4 <= radius
                && distance < nearestDistance) {
                nearest = start;
                nearestDistance = distance;
            }
        }
        return nearest;
    }
}
