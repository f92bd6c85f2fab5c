// Host stand-in's start: loads the mod as Forge would and prints what it registered.
package host;

import java.util.List;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.ForgeRegistry;

public final class Start {
    private Start() {
    }

    public static void main(String[] args) {
        Loader.load();
        System.out.println("mod: " + Loader.modId);
        for (ForgeRegistry<?> registry : ForgeRegistries.ALL) {
            List<ResourceLocation> ids = registry.getKeys().stream().filter(id -> id.namespace().equals(Loader.modId)).toList();
            System.out.println(registry.name + " (" + ids.size() + "): " + ids);
        }
        for (ResourceLocation id : ForgeRegistries.CREATIVE_MODE_TABS.getKeys()) {
            CreativeModeTab tab = ForgeRegistries.CREATIVE_MODE_TABS.getValue(id);
            System.out.println("tab " + id + ": " + tab.displayItems().stream().map(s -> ForgeRegistries.ITEMS.getKey(s.getItem())).toList());
        }
    }
}
