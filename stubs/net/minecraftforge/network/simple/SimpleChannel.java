// Stand-in for Forge's SimpleChannel: messages by index over a loopback between the server and its one client.
package net.minecraftforge.network.simple;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BiConsumer;
import java.util.function.Function;
import java.util.function.Supplier;

import net.minecraft.client.Minecraft;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.server.level.ServerPlayer;
import net.minecraftforge.network.NetworkEvent;
import net.minecraftforge.network.PacketDistributor;

public class SimpleChannel {
    private final List<MessageBuilder<?>> messages = new ArrayList<>();

    public <M> MessageBuilder<M> messageBuilder(Class<M> type, int index) {
        return new MessageBuilder<>(type, index);
    }

    /** Reaches the client only while it plays as the target player. */
    public <M> void send(PacketDistributor.PacketTarget target, M message) {
        Minecraft client = Minecraft.m_91087_();
        if (client != null && client.f_91074_ != null && target.target().get() == client.f_91074_) {
            deliver(message, new NetworkEvent.Context(null));
        }
    }

    public <M> void sendToServer(M message) {
        // The client's player is cast to ServerPlayer as the sender, where Forge takes the sender
        // from the server connection.
        deliver(message, new NetworkEvent.Context((ServerPlayer) Minecraft.m_91087_().f_91074_));
    }

    /** The index the message class was registered under, or -1. */
    public int indexOf(Class<?> type) {
        return messages.stream().filter(m -> m.type == type).mapToInt(m -> m.index).findFirst().orElse(-1);
    }

    private void deliver(Object message, NetworkEvent.Context context) {
        FriendlyByteBuf buffer = new FriendlyByteBuf();
        MessageBuilder<?> sent = messages.stream().filter(m -> m.type == message.getClass()).findFirst()
            .orElseThrow(() -> new IllegalArgumentException("Unregistered message " + message.getClass()));
        // Encoding and decoding share one buffer on the calling thread, not a connection as in
        // Forge.
        sent.write(message, buffer.m_130130_(sent.index));
        int index = buffer.m_130242_();
        messages.stream().filter(m -> m.index == index).findFirst().orElseThrow().read(buffer, context);
    }

    public final class MessageBuilder<M> {
        private final Class<M> type;
        private final int index;
        private BiConsumer<M, FriendlyByteBuf> encoder;
        private Function<FriendlyByteBuf, M> decoder;
        private BiConsumer<M, Supplier<NetworkEvent.Context>> consumer;

        private MessageBuilder(Class<M> type, int index) {
            this.type = type;
            this.index = index;
        }

        public MessageBuilder<M> encoder(BiConsumer<M, FriendlyByteBuf> encoder) {
            this.encoder = encoder;
            return this;
        }

        public MessageBuilder<M> decoder(Function<FriendlyByteBuf, M> decoder) {
            this.decoder = decoder;
            return this;
        }

        public MessageBuilder<M> consumerMainThread(BiConsumer<M, Supplier<NetworkEvent.Context>> consumer) {
            this.consumer = consumer;
            return this;
        }

        public void add() {
            messages.add(this);
        }

        private void write(Object message, FriendlyByteBuf buffer) {
            encoder.accept(type.cast(message), buffer);
        }

        private void read(FriendlyByteBuf buffer, NetworkEvent.Context context) {
            // The consumer runs directly, without the main-thread scheduling and handled marking
            // that Forge's consumerMainThread adds.
            consumer.accept(decoder.apply(buffer), () -> context);
        }
    }
}
