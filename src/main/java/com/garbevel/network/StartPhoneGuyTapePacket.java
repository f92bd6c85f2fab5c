/*
 * Tells the receiving side to start a tape sound at a block position, with the tape named by its
 * item id. The handler passes both values to ClientPhoneGuyTapeSoundHandler.play.
 */
package com.garbevel.network;

import com.garbevel.client.ClientPhoneGuyTapeSoundHandler;

import java.util.function.Supplier;

import net.minecraft.core.BlockPos;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.network.NetworkEvent;

public final class StartPhoneGuyTapePacket {
    private final BlockPos blockPos;
    private final ResourceLocation tapeItemId;

    public StartPhoneGuyTapePacket(BlockPos blockPos, ResourceLocation tapeItemId) {
        this.blockPos = blockPos;
        this.tapeItemId = tapeItemId;
    }

    public static void encode(StartPhoneGuyTapePacket packet, FriendlyByteBuf buffer) {
        buffer.m_130064_(packet.blockPos);
        buffer.m_130085_(packet.tapeItemId);
    }

    /**
     * The position is read before the item id, which is the same order encode writes them;
     * changing the order on only one side would misread the buffer.
     */
    public static StartPhoneGuyTapePacket decode(FriendlyByteBuf buffer) {
        return new StartPhoneGuyTapePacket(buffer.m_130135_(), buffer.m_130281_());
    }

    /**
     * The play call runs inside enqueueWork, so it happens on the main thread rather than on the
     * network thread that invoked handle.
     */
    public static void handle(StartPhoneGuyTapePacket packet, Supplier<NetworkEvent.Context> contextSupplier) {
        NetworkEvent.Context context = contextSupplier.get();
        context.enqueueWork(() -> ClientPhoneGuyTapeSoundHandler.play(packet.blockPos, packet.tapeItemId));
        context.setPacketHandled(true);
    }
}
