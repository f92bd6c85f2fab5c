/*
 * Carries an entity id and a sound index to the receiving side, which passes them to
 * ClientCandyCadetSoundHandler.play on the main thread.
 */
package com.garbevel.network;

import com.garbevel.client.ClientCandyCadetSoundHandler;

import java.util.function.Supplier;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraftforge.network.NetworkEvent;

public final class PlayCandyCadetSoundPacket {
    private final int entityId;
    private final int soundIndex;

    public PlayCandyCadetSoundPacket(int entityId, int soundIndex) {
        this.entityId = entityId;
        this.soundIndex = soundIndex;
    }

    public static void encode(PlayCandyCadetSoundPacket packet, FriendlyByteBuf buffer) {
        buffer.m_130130_(packet.entityId);
        buffer.m_130130_(packet.soundIndex);
    }

    /**
     * Java evaluates arguments left to right, so the first value read becomes entityId and the
     * second becomes soundIndex, matching the order encode writes them.
     */
    public static PlayCandyCadetSoundPacket decode(FriendlyByteBuf buffer) {
        return new PlayCandyCadetSoundPacket(buffer.m_130242_(), buffer.m_130242_());
    }

    /**
     * Playback is deferred through enqueueWork and the packet is marked handled at once; the id
     * and index are forwarded without checks.
     */
    public static void handle(PlayCandyCadetSoundPacket packet, Supplier<NetworkEvent.Context> contextSupplier) {
        NetworkEvent.Context context = contextSupplier.get();
        context.enqueueWork(() -> ClientCandyCadetSoundHandler.play(packet.entityId, packet.soundIndex));
        context.setPacketHandled(true);
    }
}
