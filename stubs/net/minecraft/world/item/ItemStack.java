// Stand-in for the game's ItemStack: an item and a count; empty at 0.
package net.minecraft.world.item;

import net.minecraft.world.level.ItemLike;

public final class ItemStack {
    public static final ItemStack f_41583_ = new ItemStack(null, 0);

    private final Item item;
    private int count;

    public ItemStack(ItemLike item) {
        this(item, 1);
    }

    public ItemStack(ItemLike item, int count) {
        this.item = item == null ? null : item.asItem();
        this.count = count;
    }

    public boolean m_41619_() {
        return this == f_41583_ || item == null || count <= 0;
    }

    public void m_41774_(int amount) {
        count -= amount;
    }

    public boolean m_150930_(Item other) {
        return !m_41619_() && item == other;
    }

    public Item getItem() {
        // Gives the item even at count 0; the game gives air for empty stacks.
        return item;
    }

    public int getCount() {
        return m_41619_() ? 0 : count;
    }
}
