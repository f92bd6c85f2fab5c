/*
 * Holds a deferred register for the mod's blocks under the garbevel namespace; its entries are
 * created only after register attaches it to the mod event bus.
 */
package com.garbevel.registry;

import com.garbevel.world.block.WallVhsPhoneBlock;

import net.minecraft.world.level.block.Block;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public final class ModBlocks {
    private static final DeferredRegister<Block> BLOCKS =
        DeferredRegister.create(ForgeRegistries.BLOCKS, "garbevel");

    /** Wall-mounted VHS phone. */
    public static final RegistryObject<Block> WALL_VHSPHONE =
        BLOCKS.register("wall_vhsphone", WallVhsPhoneBlock::new);

    private ModBlocks() {
    }

    /**
     * Must be called with the mod event bus before registry events fire; until then WALL_VHSPHONE
     * has no block behind it.
     */
    public static void register(IEventBus modEventBus) {
        BLOCKS.register(modEventBus);
    }
}
