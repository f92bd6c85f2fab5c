/*
 * A tickable sound anchored at the center of a phone block, playing the SoundEvent supplied by a
 * PhoneGuyTapeItem. Each tick it calls m_119609_ in any of three cases: the client lacks a level
 * or player, the block at the stored position is no longer WALL_VHSPHONE, or the player is beyond
 * the squared limit from the block center. ClientPhoneGuyTapeSoundHandler also calls tickDistance
 * directly and reads getBlockPos to build its stop packet.
 */
package com.garbevel.client.sound;

import com.garbevel.registry.ModBlocks;
import com.garbevel.world.item.PhoneGuyTapeItem;

import net.minecraft.client.Minecraft;
import net.minecraft.client.resources.sounds.AbstractTickableSoundInstance;
import net.minecraft.client.resources.sounds.SoundInstance;
import net.minecraft.core.BlockPos;
import net.minecraft.sounds.SoundSource;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.block.state.BlockState;

public final class PhoneGuyTapeSoundInstance extends AbstractTickableSoundInstance {
    /**
     * 36.0 is 6 squared, the same limit PhoneGuyTapePlaybackManager checks on the server.
     */
    private static final double MAX_DISTANCE_SQUARED = 36.0D;

    private final BlockPos blockPos;

    public PhoneGuyTapeSoundInstance(BlockPos blockPos, PhoneGuyTapeItem tapeItem) {
        super(tapeItem.getSoundEvent().get(), SoundSource.PLAYERS, RandomSource.m_216327_());
        this.blockPos = blockPos.m_7949_();
        this.f_119578_ = false;
        this.f_119579_ = 0;
        this.f_119573_ = 1.0F;
        this.f_119574_ = 1.0F;
        this.f_119580_ = SoundInstance.Attenuation.LINEAR;
        // Adding 0.5 on each axis centers the sound in the block, so block (10, 64, -3) gives
        // (10.5, 64.5, -2.5).
        this.f_119575_ = blockPos.m_123341_() + 0.5D;
        this.f_119576_ = blockPos.m_123342_() + 0.5D;
        this.f_119577_ = blockPos.m_123343_() + 0.5D;
    }

    @Override
    public void m_7788_() {
        tickDistance(Minecraft.m_91087_());
    }

    public void tickDistance(Minecraft minecraft) {
        if (minecraft.f_91073_ == null || minecraft.f_91074_ == null) {
            m_119609_();
            return;
        }

        BlockState state = minecraft.f_91073_.m_8055_(blockPos);
        if (!state.m_60713_(ModBlocks.WALL_VHSPHONE.get())) {
            m_119609_();
            return;
        }

        double distanceSquared = minecraft.f_91074_.m_20275_(blockPos.m_123341_() + 0.5D, blockPos.m_123342_() + 0.5D, blockPos.m_123343_() + 0.5D);
        if (distanceSquared > MAX_DISTANCE_SQUARED) {
            m_119609_();
        }
    }

    public BlockPos getBlockPos() {
        return blockPos;
    }
}
