// Stand-in for the game's MerchantOffer: two costs and a result; the first cost is asked at most one stack of its item.
package net.minecraft.world.item.trading;

import net.minecraft.world.item.ItemStack;

public record MerchantOffer(ItemStack cost, ItemStack costB, ItemStack result, int maxUses, int xp, float priceMultiplier) {
    public MerchantOffer(ItemStack cost, ItemStack result, int maxUses, int xp, float priceMultiplier) {
        this(cost, ItemStack.f_41583_, result, maxUses, xp, priceMultiplier);
    }

    /** The first cost as the trade asks it, clamped to its item's stack size. */
    @Override
    public ItemStack cost() {
        return new ItemStack(cost.getItem(), Math.min(cost.getCount(), cost.getItem().m_41459_()));
    }
}
