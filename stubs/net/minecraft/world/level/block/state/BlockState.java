// Stand-in for the game's BlockState: a block and its property values.
package net.minecraft.world.level.block.state;

import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.core.Direction;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Rotation;
import net.minecraft.world.level.block.state.properties.DirectionProperty;

public record BlockState(Block block, Map<DirectionProperty, Direction> values) {
    public BlockState m_61124_(DirectionProperty property, Direction value) {
        if (!values.containsKey(property) || !property.values().contains(value)) {
            throw new IllegalArgumentException("Cannot set property " + property.name() + " to " + value + " on " + block);
        }
        Map<DirectionProperty, Direction> changed = new LinkedHashMap<>(values);
        changed.put(property, value);
        // A new object on each call, so equal states match by equals but not by ==; the game
        // reuses one instance per set of values.
        return new BlockState(block, Map.copyOf(changed));
    }

    public Direction m_61143_(DirectionProperty property) {
        if (!values.containsKey(property)) {
            throw new IllegalArgumentException("Cannot get property " + property.name() + " as it does not exist in " + block);
        }
        return values.get(property);
    }

    public boolean m_60713_(Block other) {
        return block == other;
    }

    public Block m_60734_() {
        return block;
    }

    public BlockState m_60717_(Rotation rotation) {
        return block.m_6843_(this, rotation);
    }
}
