/*
 * Sets up the mod's single network channel and registers three packet types on it, each with an
 * encoder, a decoder and a handler that runs on the main thread. A peer is accepted only if its
 * protocol string equals PROTOCOL_VERSION exactly. Changing that string therefore makes builds
 * with different values refuse each other's connections.
 */
package com.garbevel.network;

import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.network.NetworkRegistry;
import net.minecraftforge.network.simple.SimpleChannel;

public final class ModNetworkHandler {
    private static final String PROTOCOL_VERSION = "1";
    public static final SimpleChannel CHANNEL = NetworkRegistry.ChannelBuilder
        .named(new ResourceLocation("garbevel", "main"))
        .networkProtocolVersion(() -> PROTOCOL_VERSION)
        .clientAcceptedVersions(PROTOCOL_VERSION::equals)
        .serverAcceptedVersions(PROTOCOL_VERSION::equals)
        .simpleChannel();

    private static boolean initialized;

    private ModNetworkHandler() {
    }

    /**
     * The initialized flag makes a second call return early, so the same packet classes are not
     * registered on the channel twice.
     */
    public static void init() {
        if (initialized) {
            return;
        }
        initialized = true;

        // Discriminators come from index++ in registration order: the candy cadet packet gets 0,
        // start tape gets 1 and stop tape gets 2. Both sides must register in this same order, and
        // inserting a packet in the middle renumbers every packet after it.
        int index = 0;
        CHANNEL.messageBuilder(PlayCandyCadetSoundPacket.class, index++)
            .encoder(PlayCandyCadetSoundPacket::encode)
            .decoder(PlayCandyCadetSoundPacket::decode)
            .consumerMainThread(PlayCandyCadetSoundPacket::handle)
            .add();

        CHANNEL.messageBuilder(StartPhoneGuyTapePacket.class, index++)
            .encoder(StartPhoneGuyTapePacket::encode)
            .decoder(StartPhoneGuyTapePacket::decode)
            .consumerMainThread(StartPhoneGuyTapePacket::handle)
            .add();

        CHANNEL.messageBuilder(StopPhoneGuyTapePacket.class, index++)
            .encoder(StopPhoneGuyTapePacket::encode)
            .decoder(StopPhoneGuyTapePacket::decode)
            .consumerMainThread(StopPhoneGuyTapePacket::handle)
            .add();
    }
}
