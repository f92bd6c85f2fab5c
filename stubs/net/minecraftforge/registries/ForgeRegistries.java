// Stand-in for Forge's ForgeRegistries: the registries the mod uses, in the order they fill.
package net.minecraftforge.registries;

import java.util.List;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.npc.VillagerProfession;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.block.Block;

public final class ForgeRegistries {
    public static final ForgeRegistry<Block> BLOCKS = new ForgeRegistry<>("block");
    public static final ForgeRegistry<Item> ITEMS = new ForgeRegistry<>("item");
    public static final ForgeRegistry<EntityType<?>> ENTITY_TYPES = new ForgeRegistry<>("entity_type");
    public static final ForgeRegistry<SoundEvent> SOUND_EVENTS = new ForgeRegistry<>("sound_event");
    public static final ForgeRegistry<VillagerProfession> VILLAGER_PROFESSIONS = new ForgeRegistry<>("villager_profession");
    public static final ForgeRegistry<CreativeModeTab> CREATIVE_MODE_TABS = new ForgeRegistry<>("creative_mode_tab");
    public static final List<ForgeRegistry<?>> ALL =
        List.of(BLOCKS, ITEMS, ENTITY_TYPES, SOUND_EVENTS, VILLAGER_PROFESSIONS, CREATIVE_MODE_TABS);

    private ForgeRegistries() {
    }

    static ForgeRegistry<?> named(ResourceLocation registry) {
        // Matches on the path alone, so the namespace of the key's location is ignored.
        return ALL.stream().filter(r -> r.name.equals(registry.path())).findFirst()
            .orElseThrow(() -> new IllegalArgumentException("No registry " + registry));
    }
}
