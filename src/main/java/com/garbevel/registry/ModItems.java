/*
 * Declares the mod's items as static RegistryObject handles, each filled by a supplier queued on
 * one DeferredRegister under the "garbevel" namespace. The suppliers don't run when the class
 * loads. They run once register(bus) has attached the queue to the mod event bus and the item
 * registry event fires, so get() on any handle only works after that. Deeds, finders, tapes, a
 * block item and a spawn egg reach other registries through RegistryObject handles from ModBlocks,
 * ModSounds and ModEntities rather than resolved values. Two private helpers build the finder
 * entries and their structure locations.
 */
package com.garbevel.registry;

import com.garbevel.world.item.FinderItem;
import com.garbevel.world.item.PhoneGuyTapeItem;
import com.garbevel.world.item.StructureDeedItem;

import java.util.List;

import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.Item;
import net.minecraftforge.common.ForgeSpawnEggItem;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

/**
 * The private constructor means the class is never instantiated. Its static fields are initialised
 * top to bottom when the class first loads, and each initialiser queues its entry in ITEMS.
 */
public final class ModItems {
    /**
     * Every id registered here lands in the "garbevel" namespace. For example, "pizzaplace"
     * becomes garbevel:pizzaplace.
     */
    private static final DeferredRegister<Item> ITEMS = DeferredRegister.create(ForgeRegistries.ITEMS, "garbevel");

    /**
     * Each deed repeats one name three times: the item id, the structure location and the tooltip
     * key. For example, "pizzaplace" pairs with garbevel:pizzaplace and
     * tooltip.garbevel.pizzaplace. These are separate literals, so renaming one leaves the
     * other two pointing at the old name.
     */
    public static final RegistryObject<Item> PIZZAPLACE = ITEMS.register("pizzaplace", () -> new StructureDeedItem(
            new Item.Properties().m_41487_(16), new ResourceLocation("garbevel", "pizzaplace"),
            Component.m_237115_("tooltip.garbevel.pizzaplace")));
    /**
     * Built like PIZZAPLACE: a fresh Item.Properties given the same call with 16, plus a structure
     * location and a tooltip key spelled like the id, here "familydinner". The inner
     * ResourceLocation and Component are created only when the supplier runs.
     */
    public static final RegistryObject<Item> FAMILYDINNER = ITEMS.register("familydinner", () -> new StructureDeedItem(
            new Item.Properties().m_41487_(16), new ResourceLocation("garbevel", "familydinner"),
            Component.m_237115_("tooltip.garbevel.familydinner")));
    public static final RegistryObject<Item> FREDDYSFAZBEARPIZZA = ITEMS.register("freddysfazbearpizza", () -> new StructureDeedItem(
            new Item.Properties().m_41487_(16), new ResourceLocation("garbevel", "freddysfazbearpizza"),
            Component.m_237115_("tooltip.garbevel.freddysfazbearpizza")));
    public static final RegistryObject<Item> GRANDREOPENING = ITEMS.register("grandreopening", () -> new StructureDeedItem(
            new Item.Properties().m_41487_(16), new ResourceLocation("garbevel", "grandreopening"),
            Component.m_237115_("tooltip.garbevel.grandreopening")));
    public static final RegistryObject<Item> CIRCUSPIZZAWORLD = ITEMS.register("circuspizzaworld", () -> new StructureDeedItem(
            new Item.Properties().m_41487_(16), new ResourceLocation("garbevel", "circuspizzaworld"),
            Component.m_237115_("tooltip.garbevel.circuspizzaworld")));
    public static final RegistryObject<Item> FAZBEARFRIGHTS = ITEMS.register("fazbearfrights", () -> new StructureDeedItem(
            new Item.Properties().m_41487_(16), new ResourceLocation("garbevel", "fazbearfrights"),
            Component.m_237115_("tooltip.garbevel.fazbearfrights")));
    /**
     * The seven deed ids end here, and they are the same seven paths that FINDER_GARBEVEL lists
     * first under garbevel. Adding a deed doesn't add it to that list; the structure(...) line
     * must be written there as well.
     */
    public static final RegistryObject<Item> JEFFSPIZZA = ITEMS.register("jeffspizza", () -> new StructureDeedItem(
            new Item.Properties().m_41487_(16), new ResourceLocation("garbevel", "jeffspizza"),
            Component.m_237115_("tooltip.garbevel.jeffspizza")));
    /**
     * A plain Item with default properties. Unlike the finders below, it is given no mod-id
     * string, structure list or tooltip.
     */
    public static final RegistryObject<Item> EMPTY_FINDER = ITEMS.register("empty_finder",
            () -> new Item(new Item.Properties()));

    /**
     * registerFinder takes the item id, a mod-id string, a tooltip key and the structure list, in
     * that order. This list holds 25 locations: the seven garbevel deed paths and 18 under
     * management_wanted, while the mod-id string passed is "management_wanted". Paths such as
     * lolbitshop_fazhills and lolbit_shop_fazhills are distinct ids, so each spelling has its own
     * entry.
     */
    public static final RegistryObject<Item> FINDER_GARBEVEL = registerFinder("finder_garbevel",
            "management_wanted", "tooltip.garbevel.finder.garbevel", List.of(
            structure("garbevel", "pizzaplace"),
            structure("garbevel", "familydinner"),
            structure("garbevel", "freddysfazbearpizza"),
            structure("garbevel", "grandreopening"),
            structure("garbevel", "circuspizzaworld"),
            structure("garbevel", "fazbearfrights"),
            structure("garbevel", "jeffspizza"),
            structure("management_wanted", "franchiseeoffice"),
            structure("management_wanted", "franchiseeoffice_0"),
            structure("management_wanted", "franchiseeoffice_1"),
            structure("management_wanted", "franchiseeoffice_2"),
            structure("management_wanted", "franchiseeoffice_3"),
            structure("management_wanted", "franchiseeoffice_4"),
            structure("management_wanted", "franchiseeoffice_5"),
            structure("management_wanted", "franchiseeoffice_6"),
            structure("management_wanted", "lolbitshop_blacktombyard"),
            structure("management_wanted", "lolbitshop_choppyswoods"),
            structure("management_wanted", "lolbitshop_dustingfields"),
            structure("management_wanted", "lolbitshop_fazhills"),
            structure("management_wanted", "lolbitshop_lilygearlake"),
            structure("management_wanted", "lolbit_shop_blacktomb_yard"),
            structure("management_wanted", "lolbit_shop_choppys_woods"),
            structure("management_wanted", "lolbit_shop_dusting_fields"),
            structure("management_wanted", "lolbit_shop_fazhills"),
            structure("management_wanted", "lolbit_shop_lilygear_lake")));
    /**
     * 45 locations, all in the wantedworld namespace that is also passed as the mod-id string.
     * Numbered variants such as aftonhouse_1 to aftonhouse_6 are separate ids next to the
     * unnumbered aftonhouse, so every one must be written out.
     */
    public static final RegistryObject<Item> FINDER_WANTEDWORLD = registerFinder("finder_wantedworld", "wantedworld",
            "tooltip.garbevel.finder.wantedworld", List.of(
            structure("wantedworld", "ballonsparty"),
            structure("wantedworld", "followthem"),
            structure("wantedworld", "lastgift"),
            structure("wantedworld", "oldman"),
            structure("wantedworld", "shadow_day"),
            structure("wantedworld", "abandoned_frights"),
            structure("wantedworld", "abandoned_frights_1"),
            structure("wantedworld", "abandoned_frights_2"),
            structure("wantedworld", "abandoned_frights_3"),
            structure("wantedworld", "abandoned_frights_4"),
            structure("wantedworld", "abandoned_frights_5"),
            structure("wantedworld", "abandoned_frights_6"),
            structure("wantedworld", "abandoned_frights_7"),
            structure("wantedworld", "abandoned_frights_8"),
            structure("wantedworld", "aftonhouse"),
            structure("wantedworld", "aftonhouse_1"),
            structure("wantedworld", "aftonhouse_2"),
            structure("wantedworld", "aftonhouse_3"),
            structure("wantedworld", "aftonhouse_4"),
            structure("wantedworld", "aftonhouse_5"),
            structure("wantedworld", "aftonhouse_6"),
            structure("wantedworld", "aftonrobotics"),
            structure("wantedworld", "aftonrobotics_1"),
            structure("wantedworld", "aftonrobotics_2"),
            structure("wantedworld", "aftonrobotics_3"),
            structure("wantedworld", "aftonrobotics_4"),
            structure("wantedworld", "chooper_conquest"),
            structure("wantedworld", "cold_bunker"),
            structure("wantedworld", "consequeceshouse"),
            structure("wantedworld", "corrupted_dinner"),
            structure("wantedworld", "corrupted_dinner_1"),
            structure("wantedworld", "corrupted_dinner_2"),
            structure("wantedworld", "corrupted_dinner_3"),
            structure("wantedworld", "corrupted_dinner_4"),
            structure("wantedworld", "funtime_vault"),
            structure("wantedworld", "funtime_vault_1"),
            structure("wantedworld", "funtime_vault_2"),
            structure("wantedworld", "funtime_vault_3"),
            structure("wantedworld", "funtime_vault_4"),
            structure("wantedworld", "jackohouse"),
            structure("wantedworld", "jackohouse_1"),
            structure("wantedworld", "jackohouse_2"),
            structure("wantedworld", "jackohouse_3"),
            structure("wantedworld", "jackohouse_4"),
            structure("wantedworld", "jackohouse_5")));
    /**
     * Eight locations, all in the salvage_and_repair namespace that is also the mod-id string.
     * Only the numbers written here are included.
     */
    public static final RegistryObject<Item> FINDER_SALVAGEREPAIR = registerFinder("finder_salvagerepair",
            "salvage_and_repair", "tooltip.garbevel.finder.salvagerepair", List.of(
            structure("salvage_and_repair", "distribution_center_1"),
            structure("salvage_and_repair", "distribution_center_2"),
            structure("salvage_and_repair", "distribution_center_4"),
            structure("salvage_and_repair", "distribution_center_5"),
            structure("salvage_and_repair", "distribution_center_6"),
            structure("salvage_and_repair", "distribution_center_7"),
            structure("salvage_and_repair", "mangle_repair"),
            structure("salvage_and_repair", "old_manager_center")));
    /**
     * A one-element list still goes through List.of, so this finder gets the same immutable List
     * type as the larger ones.
     */
    public static final RegistryObject<Item> FINDER_IGNITEDMEMORIES = registerFinder("finder_ignitedmemories",
            "ignited_memories", "tooltip.garbevel.finder.ignitedmemories", List.of(
            structure("ignited_memories", "cawthon_house")));

    /**
     * ModBlocks.WALL_VHSPHONE.get() runs only inside the supplier, during item registration. Forge
     * registers blocks before items, so the block exists by then. Calling get() directly in the
     * field initialiser would run at class load, before any block is registered.
     */
    public static final RegistryObject<Item> WALL_VHSPHONE = ITEMS.register("wall_vhsphone",
            () -> new BlockItem(ModBlocks.WALL_VHSPHONE.get(), new Item.Properties()));

    /**
     * Each tape receives the ModSounds handle itself, not its get() result, so no SoundEvent needs
     * to exist when this field initialises. Reading the field loads ModSounds and queues its
     * entries. The integer differs per tape (578 for tapes 1 and 2, 543 for tape 3) and must stay
     * paired with its sound when tapes are added or reordered.
     */
    public static final RegistryObject<Item> PHONE_GUY_TAPE_1 = ITEMS.register("phone_guy_tape_1",
            () -> new PhoneGuyTapeItem(new Item.Properties(), ModSounds.PHONE_GUY_TAPE_1, 578));
    public static final RegistryObject<Item> PHONE_GUY_TAPE_2 = ITEMS.register("phone_guy_tape_2",
            () -> new PhoneGuyTapeItem(new Item.Properties(), ModSounds.PHONE_GUY_TAPE_2, 578));
    public static final RegistryObject<Item> PHONE_GUY_TAPE_3 = ITEMS.register("phone_guy_tape_3",
            () -> new PhoneGuyTapeItem(new Item.Properties(), ModSounds.PHONE_GUY_TAPE_3, 543));
    public static final RegistryObject<Item> PHONE_GUY_TAPE_4 = ITEMS.register("phone_guy_tape_4",
            () -> new PhoneGuyTapeItem(new Item.Properties(), ModSounds.PHONE_GUY_TAPE_4, 632));
    public static final RegistryObject<Item> PHONE_GUY_TAPE_5 = ITEMS.register("phone_guy_tape_5",
            () -> new PhoneGuyTapeItem(new Item.Properties(), ModSounds.PHONE_GUY_TAPE_5, 579));

    /**
     * The fazbear tapes reuse PhoneGuyTapeItem. Only the sound handle and the integer change, for
     * example 432 for tape 1 and 403 for tape 2.
     */
    public static final RegistryObject<Item> FAZBEAR_TAPE_1 = ITEMS.register("fazbear_tape_1",
            () -> new PhoneGuyTapeItem(new Item.Properties(), ModSounds.FAZBEAR_TAPE_1, 432));
    public static final RegistryObject<Item> FAZBEAR_TAPE_2 = ITEMS.register("fazbear_tape_2",
            () -> new PhoneGuyTapeItem(new Item.Properties(), ModSounds.FAZBEAR_TAPE_2, 403));
    public static final RegistryObject<Item> FAZBEAR_TAPE_3 = ITEMS.register("fazbear_tape_3",
            () -> new PhoneGuyTapeItem(new Item.Properties(), ModSounds.FAZBEAR_TAPE_3, 304));
    public static final RegistryObject<Item> FAZBEAR_TAPE_4 = ITEMS.register("fazbear_tape_4",
            () -> new PhoneGuyTapeItem(new Item.Properties(), ModSounds.FAZBEAR_TAPE_4, 328));
    public static final RegistryObject<Item> FAZBEAR_TAPE_5 = ITEMS.register("fazbear_tape_5",
            () -> new PhoneGuyTapeItem(new Item.Properties(), ModSounds.FAZBEAR_TAPE_5, 334));
    public static final RegistryObject<Item> FAZBEAR_TAPE_6 = ITEMS.register("fazbear_tape_6",
            () -> new PhoneGuyTapeItem(new Item.Properties(), ModSounds.FAZBEAR_TAPE_6, 373));

    /**
     * The rare tapes follow the same pattern: field RARE_TAPE_n takes ModSounds.RARE_TAPE_n and
     * its own integer, 397 for tape 1.
     */
    public static final RegistryObject<Item> RARE_TAPE_1 = ITEMS.register("rare_tape_1",
            () -> new PhoneGuyTapeItem(new Item.Properties(), ModSounds.RARE_TAPE_1, 397));
    public static final RegistryObject<Item> RARE_TAPE_2 = ITEMS.register("rare_tape_2",
            () -> new PhoneGuyTapeItem(new Item.Properties(), ModSounds.RARE_TAPE_2, 356));
    public static final RegistryObject<Item> RARE_TAPE_3 = ITEMS.register("rare_tape_3",
            () -> new PhoneGuyTapeItem(new Item.Properties(), ModSounds.RARE_TAPE_3, 302));
    public static final RegistryObject<Item> RARE_TAPE_4 = ITEMS.register("rare_tape_4",
            () -> new PhoneGuyTapeItem(new Item.Properties(), ModSounds.RARE_TAPE_4, 370));
    public static final RegistryObject<Item> RARE_TAPE_5 = ITEMS.register("rare_tape_5",
            () -> new PhoneGuyTapeItem(new Item.Properties(), ModSounds.RARE_TAPE_5, 384));
    public static final RegistryObject<Item> RARE_TAPE_6 = ITEMS.register("rare_tape_6",
            () -> new PhoneGuyTapeItem(new Item.Properties(), ModSounds.RARE_TAPE_6, 368));

    /**
     * ForgeSpawnEggItem takes the entity type as a supplier, so ModEntities.STORE_VILLAGER is
     * passed as a handle. The two ints are the egg's base and spot colours in 0xRRGGBB form: brown
     * 0x7A4A2A with cream 0xF0E6D2.
     */
    public static final RegistryObject<Item> STORE_VILLAGER_SPAWN_EGG = ITEMS.register(
            "store_villager_spawn_egg", () -> new ForgeSpawnEggItem(
                    ModEntities.STORE_VILLAGER, 0x7A4A2A, 0xF0E6D2, new Item.Properties()));

    private ModItems() {
    }

    /**
     * Call this once, with the mod event bus, while the mod is being constructed. If it is
     * skipped, no handle here is ever filled and get() throws. Attaching the same DeferredRegister
     * a second time throws.
     */
    public static void register(IEventBus bus) {
        ITEMS.register(bus);
    }

    /**
     * The arguments are captured by the supplier, so a new FinderItem is built from them only when
     * item registration runs. The id itself is checked at this register call, and one already
     * queued in ITEMS throws.
     */
    private static RegistryObject<Item> registerFinder(String id, String requiredModId, String tooltipKey,
                                                       List<ResourceLocation> structures) {
        return ITEMS.register(id, () -> new FinderItem(new Item.Properties(), requiredModId, structures, Component.m_237115_(tooltipKey)));
    }

    /**
     * ResourceLocation throws on characters outside its allowed set, such as upper-case letters.
     * These calls run in field initialisers, so a bad path fails as soon as the class loads.
     */
    private static ResourceLocation structure(String namespace, String path) {
        return new ResourceLocation(namespace, path);
    }
}
