// Stand-in for the game's CreativeModeTab: the items its generator lists; title, icon and order are not kept.
package net.minecraft.world.item;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Supplier;

import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.level.ItemLike;

public class CreativeModeTab {
    private final DisplayItemsGenerator generator;

    private CreativeModeTab(DisplayItemsGenerator generator) {
        this.generator = generator;
    }

    public static Builder builder() {
        return new Builder();
    }

    public List<ItemStack> displayItems() {
        List<ItemStack> items = new ArrayList<>();
        // Parameters are null here, where the game passes feature flags and permissions, and
        // duplicate items are kept, where the game throws.
        generator.accept(null, item -> items.add(new ItemStack(item)));
        return items;
    }

    public interface Output {
        void m_246326_(ItemLike item);
    }

    public interface DisplayItemsGenerator {
        void accept(Object parameters, Output output);
    }

    public static class Builder {
        private DisplayItemsGenerator generator;

        public Builder m_257941_(Component title) {
            return this;
        }

        public Builder m_257737_(Supplier<ItemStack> icon) {
            return this;
        }

        public Builder m_257501_(DisplayItemsGenerator generator) {
            this.generator = generator;
            return this;
        }

        public Builder withTabsBefore(ResourceKey<CreativeModeTab>... tabs) {
            return this;
        }

        public CreativeModeTab m_257652_() {
            return new CreativeModeTab(generator);
        }
    }
}
