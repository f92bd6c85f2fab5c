/*
 * A tape item that, when used on the wall VHS phone block, takes one tape from the used stack on
 * the server. It then hands the player, the block position and itself to
 * PhoneGuyTapePlaybackManager, which can read the sound and its tick duration through the two
 * getters. Use on any other block passes.
 */
package com.garbevel.world.item;

import com.garbevel.event.PhoneGuyTapePlaybackManager;
import com.garbevel.registry.ModBlocks;

import java.util.List;

import net.minecraft.ChatFormatting;
import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraftforge.registries.RegistryObject;

import org.jetbrains.annotations.Nullable;

public final class PhoneGuyTapeItem extends Item {
    private static final Component WALL_VHS_PHONE_TOOLTIP =
        Component.m_237115_("tooltip.garbevel.wall_vhsphone_use");
    /**
     * A RegistryObject is kept instead of the SoundEvent, so the sound is resolved only when
     * playback reads it.
     */
    private final RegistryObject<SoundEvent> soundEvent;
    private final int soundDurationTicks;

    public PhoneGuyTapeItem(Properties properties, RegistryObject<SoundEvent> soundEvent, int soundDurationTicks) {
        super(properties.m_41487_(1));
        this.soundEvent = soundEvent;
        this.soundDurationTicks = soundDurationTicks;
    }

    public RegistryObject<SoundEvent> getSoundEvent() {
        return soundEvent;
    }

    public int getSoundDurationTicks() {
        return soundDurationTicks;
    }

    @Override
    public InteractionResult m_6225_(UseOnContext context) {
        BlockPos clickedPos = context.m_8083_();
        // The block check comes first, so on both sides a click on any other block passes to other
        // handlers.
        if (!isWallVhsPhone(context.m_43725_().m_8055_(clickedPos).m_60734_())) {
            return InteractionResult.PASS;
        }
        if (context.m_43725_().m_5776_()) {
            // The client reports success without consuming; the tape is removed and playback
            // started only on the server.
            return InteractionResult.SUCCESS;
        }
        // A user that is not a ServerPlayer gets PASS, and the stack is left unchanged.
        if (!(context.m_43723_() instanceof ServerPlayer serverPlayer)) {
            return InteractionResult.PASS;
        }

        // One tape is removed before playback starts, and it is removed whatever the player's
        // state.
        context.m_43722_().m_41774_(1);
        PhoneGuyTapePlaybackManager.startPlayback(serverPlayer, clickedPos, this);
        return InteractionResult.CONSUME;
    }

    private static boolean isWallVhsPhone(Block block) {
        return block == ModBlocks.WALL_VHSPHONE.get();
    }

    @Override
    public void m_7373_(ItemStack stack, @Nullable Level level, List<Component> tooltip, TooltipFlag flag) {
        tooltip.add(WALL_VHS_PHONE_TOOLTIP.m_6881_().m_130940_(ChatFormatting.GRAY));
    }
}
