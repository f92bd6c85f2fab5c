// Stand-in for the game's ServerLevel: a level with registries, a chunk generator and templates.
package net.minecraft.server.level;

import net.minecraft.core.RegistryAccess;
import net.minecraft.resources.ResourceKey;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.chunk.ChunkGenerator;
import net.minecraft.world.level.levelgen.structure.templatesystem.StructureTemplateManager;

public class ServerLevel extends Level {
    /**
     * These registries start empty, whereas the game's level gets them filled from loaded data.
     */
    private final RegistryAccess registries = new RegistryAccess();
    private final ServerChunkCache chunkSource = new ServerChunkCache(new ChunkGenerator());
    private final StructureTemplateManager templates = new StructureTemplateManager();
    private final RandomSource random = RandomSource.m_216327_();

    public ServerLevel(ResourceKey<Level> dimension) {
        super(dimension, false, null);
    }

    public RegistryAccess m_9598_() {
        return registries;
    }

    public ServerChunkCache m_7726_() {
        return chunkSource;
    }

    public RandomSource m_213780_() {
        return random;
    }

    public StructureTemplateManager m_215082_() {
        return templates;
    }
}
