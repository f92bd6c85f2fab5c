/*
 * Spawns the store villager from its egg and checks its position, attributes, trade list,
 * profession and client renderer. The trades are priced in management_wanted currencies, which
 * each test registers as plain items, and the tests show which offers appear for which currencies.
 * offers() writes each offer as "count path" text so the whole list can be compared as strings.
 */
package com.garbevel.world;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.garbevel.registry.ModEntities;
import com.garbevel.registry.ModItems;
import com.garbevel.world.entity.StoreVillager;

import host.Loader;
import host.Session;
import java.util.List;
import net.minecraft.client.model.VillagerModel;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.npc.VillagerProfession;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraftforge.registries.ForgeRegistries;
import org.junit.jupiter.api.Test;

class StoreVillagerTest {
    /**
     * Each currency id becomes a management_wanted item, and any id not passed stays unregistered.
     */
    private static Session session(String... currencies) {
        Session session = new Session("management_wanted");
        for (String currency : currencies) {
            ForgeRegistries.ITEMS.register(new ResourceLocation("management_wanted", currency), new Item(new Item.Properties()));
        }
        return session;
    }

    private static StoreVillager spawn(Session session) {
        Item egg = ModItems.STORE_VILLAGER_SPAWN_EGG.get();
        session.player.m_21008_(InteractionHand.MAIN_HAND, new ItemStack(egg));
        // The egg is used on the top face of (0,63,0), so the villager appears centred on the
        // block above, at (0.5, 64, 0.5).
        egg.m_6225_(new UseOnContext(session.level, session.player, InteractionHand.MAIN_HAND, new BlockPos(0, 63, 0), Direction.UP));
        // The villager is found by its class in the level, and orElseThrow fails the test if the
        // egg placed none.
        return (StoreVillager) session.level.entities().stream().filter(e -> e instanceof StoreVillager).findFirst().orElseThrow();
    }

    private static List<String> offers(StoreVillager villager) {
        return villager.m_6616_().stream().map(o -> name(o.cost())
            + (o.costB().m_41619_() ? "" : " + " + name(o.costB())) + " -> " + name(o.result())).toList();
    }

    private static String name(ItemStack stack) {
        return stack.getCount() + " " + ForgeRegistries.ITEMS.getKey(stack.getItem()).path();
    }

    @Test
    void spawnEggMakesATraderSellingTheDeeds() {
        StoreVillager villager = spawn(session("faz_coin", "faz_buck", "faz_buck_stack"));
        assertEquals(List.of(0.5, 64.0, 0.5), List.of(villager.m_20185_(), villager.m_20186_(), villager.m_20189_()));
        // The f_22276_, f_22279_ and f_22277_ attributes must read 20, 0.5 and 32.
        assertEquals(List.of(20.0, 0.5, 32.0), List.of(villager.attributes.getValue(Attributes.f_22276_),
            villager.attributes.getValue(Attributes.f_22279_), villager.attributes.getValue(Attributes.f_22277_)));
        // Nine offers appear in this order: the two currency exchanges first, then one offer per
        // deed item. pizzaplace is the only deed bought with two faz_buck costs.
        assertEquals(List.of("16 faz_coin -> 1 faz_buck", "64 faz_buck -> 1 faz_buck_stack", "64 faz_buck + 16 faz_buck -> 1 pizzaplace",
            "2 faz_buck_stack -> 1 familydinner", "4 faz_buck_stack -> 1 freddysfazbearpizza",
            "6 faz_buck_stack -> 1 grandreopening", "5 faz_buck_stack -> 1 circuspizzaworld",
            "3 faz_buck_stack -> 1 fazbearfrights", "4 faz_buck_stack -> 1 jeffspizza"), offers(villager));
        // With no franchisee profession registered, the villager keeps f_35585_.
        assertEquals(VillagerProfession.f_35585_, villager.m_7141_().profession());
    }

    @Test
    void missingCurrenciesProfessionAndRenderer() {
        // With no currency registered there are no offers at all.
        assertEquals(List.of(), offers(spawn(session())));
        // With only faz_buck registered, the one offer left is the one that names no other
        // currency, so an offer is kept only when every item it names exists.
        assertEquals(List.of("64 faz_buck + 16 faz_buck -> 1 pizzaplace"), offers(spawn(session("faz_buck"))));

        Session franchise = session();
        VillagerProfession franchisee = new VillagerProfession("franchisee");
        ForgeRegistries.VILLAGER_PROFESSIONS.register(new ResourceLocation("management_wanted", "franchisee"), franchisee);
        StoreVillager villager = spawn(franchise);
        // Registering management_wanted:franchisee before spawning gives the villager that
        // profession instead.
        assertEquals(franchisee, villager.m_7141_().profession());

        // The renderer comes from the factory the mod registered in the loader's RegisterRenderers
        // event.
        MobRenderer<?, ?> renderer = Loader.renderers.create(ModEntities.STORE_VILLAGER.get());
        assertEquals(new ResourceLocation("minecraft", "villager"), ((VillagerModel<?>) renderer.model).root);
        assertEquals(0.5F, renderer.shadowRadius);
        // The layers must appear in this order.
        assertEquals(List.of("CustomHeadLayer", "VillagerProfessionLayer", "CrossedArmsItemLayer"),
            renderer.layers.stream().map(layer -> layer.getClass().getSimpleName()).toList());
        // Even the franchisee villager uses the plain vanilla villager texture.
        assertEquals("minecraft:textures/entity/villager/villager.png",
            ((MobRenderer<StoreVillager, ?>) renderer).m_5478_(villager).toString());
    }
}
