/*
 * A trader entity that also holds villager data, with its offer list cleared and rebuilt each time
 * m_7604_ runs. Currency and deed items are looked up by id, and each trade is added only when the
 * items it needs resolve to a present Optional. The profession stored in the villager data falls
 * back to a stock one when the lookup returns null. The remaining overrides return fixed answers
 * or expose the villager data through a getter and setter pair.
 */
package com.garbevel.world.entity;

import com.garbevel.registry.ModItems;

import java.util.Optional;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.npc.VillagerData;
import net.minecraft.world.entity.npc.VillagerDataHolder;
import net.minecraft.world.entity.npc.VillagerProfession;
import net.minecraft.world.entity.npc.VillagerType;
import net.minecraft.world.entity.npc.WanderingTrader;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.trading.MerchantOffer;
import net.minecraft.world.item.trading.MerchantOffers;
import net.minecraft.world.level.Level;
import net.minecraftforge.registries.ForgeRegistries;

public final class StoreVillager extends WanderingTrader implements VillagerDataHolder {
    /**
     * These ids are looked up in the Forge item registry at runtime. Each trade that depends on
     * one of them is added only when the lookup yields a value.
     */
    private static final ResourceLocation FAZ_COIN_ID = new ResourceLocation("management_wanted", "faz_coin");
    private static final ResourceLocation FAZ_BUCK_ID = new ResourceLocation("management_wanted", "faz_buck");
    private static final ResourceLocation FAZ_BUCK_STACK_ID = new ResourceLocation("management_wanted", "faz_buck_stack");
    private static final ResourceLocation FRANCHISEE_PROFESSION_ID =
        new ResourceLocation("management_wanted", "franchisee");

    /**
     * Assigned in the constructor and replaced only through m_34375_.
     */
    private VillagerData villagerData;

    public StoreVillager(EntityType<? extends WanderingTrader> type, Level level) {
        super(type, level);
        // The villager data starts with type f_35821_, the resolved profession and level 1.
        this.villagerData = new VillagerData(VillagerType.f_35821_, resolveProfession(), 1);
    }

    public static AttributeSupplier.Builder createAttributes() {
        return Mob.m_21552_()
            .m_22268_(Attributes.f_22276_, 20.0)
            .m_22268_(Attributes.f_22279_, 0.5)
            .m_22268_(Attributes.f_22277_, 32.0);
    }

    @Override
    protected void m_7604_() {
        MerchantOffers offers = m_6616_();
        // Clearing first means repeated calls replace the offers instead of appending duplicates
        // to the list m_6616_ returns.
        offers.clear();

        Optional<Item> coin = resolveItem(FAZ_COIN_ID);
        Optional<Item> buck = resolveItem(FAZ_BUCK_ID);
        Optional<Item> buckStack = resolveItem(FAZ_BUCK_STACK_ID);

        // The exchange is 16 coins for 1 buck. Every offer here uses 999999 for the third
        // argument, 0 for the fourth and 0.0f for the fifth.
        if (coin.isPresent() && buck.isPresent()) {
            offers.add(new MerchantOffer(
                new ItemStack(coin.get(), 16),
                new ItemStack(buck.get(), 1),
                999999,
                0,
                0.0f
            ));
        }

        // The exchange is 64 bucks for 1 buck stack. It needs both items to resolve.
        if (buck.isPresent() && buckStack.isPresent()) {
            offers.add(new MerchantOffer(
                new ItemStack(buck.get(), 64),
                new ItemStack(buckStack.get(), 1),
                999999,
                0,
                0.0f
            ));
        }

        // Only the PIZZAPLACE deed is priced in single bucks (80). The others cost 2 to 6 buck
        // stacks each.
        addDeedOffer(offers, buck, ModItems.PIZZAPLACE.get(), 80);
        addDeedOfferStacks(offers, buckStack, ModItems.FAMILYDINNER.get(), 2);
        addDeedOfferStacks(offers, buckStack, ModItems.FREDDYSFAZBEARPIZZA.get(), 4);
        addDeedOfferStacks(offers, buckStack, ModItems.GRANDREOPENING.get(), 6);
        addDeedOfferStacks(offers, buckStack, ModItems.CIRCUSPIZZAWORLD.get(), 5);
        addDeedOfferStacks(offers, buckStack, ModItems.FAZBEARFRIGHTS.get(), 3);
        addDeedOfferStacks(offers, buckStack, ModItems.JEFFSPIZZA.get(), 4);
    }

    private static Optional<Item> resolveItem(ResourceLocation id) {
        // ofNullable turns a null registry result into an empty Optional, which the callers test
        // before building an offer.
        return Optional.ofNullable(ForgeRegistries.ITEMS.getValue(id));
    }

    private static VillagerProfession resolveProfession() {
        VillagerProfession profession = ForgeRegistries.VILLAGER_PROFESSIONS.getValue(FRANCHISEE_PROFESSION_ID);
        return profession != null ? profession : VillagerProfession.f_35585_;
    }

    /**
     * Cost is a raw item count of whatever currency is passed. A trade asks at most one stack per
     * cost slot, so the count past one stack goes in the second slot; otherwise this helper and
     * the one below build identical offers.
     */
    private static void addDeedOffer(MerchantOffers offers, Optional<Item> currency, Item deed, int cost) {
        if (currency.isEmpty()) {
            return;
        }
        // The first cost slot is capped at the currency's m_41459_ value, and the rest goes in the
        // second slot. With a value of 64, a cost of 80 gives 64 + 16, while a cost of 10 gives 10
        // and a second stack of count 0.
        int firstSlot = Math.min(cost, currency.get().m_41459_());
        offers.add(new MerchantOffer(
            new ItemStack(currency.get(), firstSlot),
            new ItemStack(currency.get(), cost - firstSlot),
            new ItemStack(deed, 1),
            999999,
            0,
            0.0f
        ));
    }

    private static void addDeedOfferStacks(MerchantOffers offers, Optional<Item> currencyStack, Item deed, int stacks) {
        if (currencyStack.isEmpty()) {
            return;
        }
        // The count is in stack-currency items. For example, 4 buck stacks buy the
        // FREDDYSFAZBEARPIZZA deed.
        offers.add(new MerchantOffer(
            new ItemStack(currencyStack.get(), stacks),
            new ItemStack(deed, 1),
            999999,
            0,
            0.0f
        ));
    }

    @Override
    public boolean m_7826_() {
        return false;
    }

    @Override
    public boolean m_6573_(Player player) {
        return true;
    }

    @Override
    public boolean m_6785_(double distanceToClosestPlayer) {
        // Returns false for every distance; the argument is ignored.
        return false;
    }

    @Override
    public VillagerData m_7141_() {
        // The getter and the setter below share the single villagerData field.
        return this.villagerData;
    }

    @Override
    public void m_34375_(VillagerData data) {
        this.villagerData = data;
    }
}
