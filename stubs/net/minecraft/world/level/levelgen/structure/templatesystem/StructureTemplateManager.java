// Stand-in for the game's StructureTemplateManager: templates by id, as a data pack or save holds them.
package net.minecraft.world.level.levelgen.structure.templatesystem;

import java.util.HashMap;
import java.util.Map;
import java.util.Optional;

import net.minecraft.resources.ResourceLocation;

public class StructureTemplateManager {
    private final Map<ResourceLocation, StructureTemplate> templates = new HashMap<>();

    public void put(ResourceLocation id, StructureTemplate template) {
        templates.put(id, template);
    }

    /** The template held under id; empty when there is none. */
    public Optional<StructureTemplate> m_230407_(ResourceLocation id) {
        return Optional.ofNullable(templates.get(id));
    }
}
