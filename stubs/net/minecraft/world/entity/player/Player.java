// Stand-in for the game's Player: 36 inventory slots (the first is the main hand), an off hand, chat it was shown.
package net.minecraft.world.entity.player;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import net.minecraft.core.Direction;
import net.minecraft.network.chat.Component;
import net.minecraft.util.RandomSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public class Player extends Entity {
    public final ItemStack[] items = new ItemStack[36];
    private ItemStack offhand = ItemStack.f_41583_;
    private final Abilities abilities = new Abilities();
    public final List<Component> messages = new ArrayList<>();
    public RandomSource random = RandomSource.m_216327_();
    public Direction facing = Direction.NORTH;

    public Player(Level level) {
        super(null, level);
        Arrays.fill(items, ItemStack.f_41583_);
    }

    public ItemStack m_21120_(InteractionHand hand) {
        // Always slot 0 here; the game's main hand is the selected hotbar slot.
        return hand == InteractionHand.MAIN_HAND ? items[0] : offhand;
    }

    public void m_21008_(InteractionHand hand, ItemStack stack) {
        if (hand == InteractionHand.MAIN_HAND) {
            items[0] = stack;
        } else {
            offhand = stack;
        }
    }

    /** Fills matching stacks, then empty slots; what does not fit stays in the stack and gives false. */
    public boolean m_36356_(ItemStack stack) {
        // Slots fill in index order, so an empty slot can come before a later matching stack; the
        // game tops up matching stacks first.
        for (int i = 0; i < items.length && !stack.m_41619_(); i++) {
            if (items[i].m_41619_()) {
                items[i] = new ItemStack(stack.getItem(), 0);
            }
            if (items[i].getItem() == stack.getItem()) {
                int moved = Math.min(stack.getCount(), stack.getItem().m_41459_() - items[i].getCount());
                items[i].m_41774_(-moved);
                stack.m_41774_(moved);
            }
        }
        return stack.m_41619_();
    }

    public Abilities m_150110_() {
        return abilities;
    }

    public void m_5661_(Component message, boolean actionBar) {
        messages.add(message);
    }

    public Direction m_6350_() {
        return facing;
    }

    public RandomSource m_217043_() {
        return random;
    }
}
