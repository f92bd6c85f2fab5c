// Stand-in for the game's StateDefinition: a block's properties, each starting at its first value.
package net.minecraft.world.level.block.state;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.core.Direction;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.properties.DirectionProperty;

public class StateDefinition<O, S> {
    private final S any;

    private StateDefinition(S any) {
        this.any = any;
    }

    public S m_61090_() {
        return any;
    }

    public static class Builder<O, S> {
        private final O owner;
        private final Map<DirectionProperty, Direction> values = new HashMap<>();

        public Builder(O owner) {
            this.owner = owner;
        }

        public Builder<O, S> m_61104_(DirectionProperty... properties) {
            for (DirectionProperty property : properties) {
                // Adding a property twice just resets it here; the game's builder throws on a
                // duplicate property name.
                values.put(property, property.values().get(0));
            }
            return this;
        }

        @SuppressWarnings("unchecked")
        public StateDefinition<O, S> create() {
            return new StateDefinition<>((S) new BlockState((Block) owner, Map.copyOf(values)));
        }
    }
}
