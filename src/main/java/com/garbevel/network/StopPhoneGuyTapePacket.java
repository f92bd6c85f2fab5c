/*
 * Carries only a block position. On receipt, the main thread passes it to
 * PhoneGuyTapePlaybackManager.stopPlayback together with the player who sent it.
 */
package com.garbevel.network;

import com.garbevel.event.PhoneGuyTapePlaybackManager;

import java.util.function.Supplier;

import net.minecraft.core.BlockPos;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraftforge.network.NetworkEvent;

public final class StopPhoneGuyTapePacket {
    private final BlockPos blockPos;

    public StopPhoneGuyTapePacket(BlockPos blockPos) {
        this.blockPos = blockPos;
    }

    public static void encode(StopPhoneGuyTapePacket packet, FriendlyByteBuf buffer) {
        buffer.m_130064_(packet.blockPos);
    }

    public static StopPhoneGuyTapePacket decode(FriendlyByteBuf buffer) {
        return new StopPhoneGuyTapePacket(buffer.m_130135_());
    }

    public static void handle(StopPhoneGuyTapePacket packet, Supplier<NetworkEvent.Context> contextSupplier) {
        NetworkEvent.Context context = contextSupplier.get();
        // context.getSender() is read inside the queued task. Forge supplies a sending player only
        // for packets that arrive on the server and returns null otherwise.
        context.enqueueWork(() -> PhoneGuyTapePlaybackManager.stopPlayback(context.getSender(), packet.blockPos));
        context.setPacketHandled(true);
    }
}
