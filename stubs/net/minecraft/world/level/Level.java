// Stand-in for the game's Level: block states by position (air elsewhere) and entities by id.
// A client level mirrors a server level's blocks and entities, as in single-player.
package net.minecraft.world.level;

import java.util.Collection;
import java.util.HashMap;
import java.util.Map;

import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockState;

public class Level implements BlockGetter {
    public static final ResourceKey<Level> OVERWORLD = ResourceKey.m_135785_(
        ResourceKey.m_135785_(null, new ResourceLocation("minecraft", "dimension")), new ResourceLocation("minecraft", "overworld"));

    public final boolean f_46443_;
    private final ResourceKey<Level> dimension;
    private final Map<BlockPos, BlockState> blocks;
    private final Map<Integer, Entity> entities;

    public Level(ResourceKey<Level> dimension, boolean clientSide, Level mirrored) {
        this.dimension = dimension;
        this.f_46443_ = clientSide;
        this.blocks = mirrored == null ? new HashMap<>() : mirrored.blocks;
        this.entities = mirrored == null ? new HashMap<>() : mirrored.entities;
    }

    public boolean m_5776_() {
        return f_46443_;
    }

    public ResourceKey<Level> m_46472_() {
        return dimension;
    }

    @Override
    public BlockState m_8055_(BlockPos pos) {
        return blocks.getOrDefault(pos, Block.AIR.m_49966_());
    }

    public void setBlock(BlockPos pos, BlockState state) {
        blocks.put(pos, state);
    }

    public void removeBlock(BlockPos pos) {
        blocks.remove(pos);
    }

    /**
     * Adds and returns true on either side, replacing any entity with the same id; the game adds
     * fresh entities only on a server level, which refuses one already present.
     */
    public boolean m_7967_(Entity entity) {
        entities.put(entity.m_19879_(), entity);
        return true;
    }

    public Entity m_6815_(int id) {
        return entities.get(id);
    }

    public Collection<Entity> entities() {
        return entities.values();
    }
}
