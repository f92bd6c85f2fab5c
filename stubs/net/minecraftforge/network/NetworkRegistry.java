// Stand-in for Forge's NetworkRegistry: builds a channel; both loopback ends must accept its version.
package net.minecraftforge.network;

import java.util.function.Predicate;
import java.util.function.Supplier;

import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.network.simple.SimpleChannel;

public class NetworkRegistry {
    public static class ChannelBuilder {
        private final ResourceLocation name;
        private Supplier<String> version;
        private Predicate<String> clientAccepted;
        private Predicate<String> serverAccepted;

        private ChannelBuilder(ResourceLocation name) {
            this.name = name;
        }

        public static ChannelBuilder named(ResourceLocation name) {
            return new ChannelBuilder(name);
        }

        public ChannelBuilder networkProtocolVersion(Supplier<String> version) {
            this.version = version;
            return this;
        }

        public ChannelBuilder clientAcceptedVersions(Predicate<String> accepted) {
            this.clientAccepted = accepted;
            return this;
        }

        public ChannelBuilder serverAcceptedVersions(Predicate<String> accepted) {
            this.serverAccepted = accepted;
            return this;
        }

        public SimpleChannel simpleChannel() {
            String current = version.get();
            // This stub tests both predicates against its own version when the channel is built
            // and throws, while Forge checks them against the remote side's version when a
            // connection is made.
            if (!clientAccepted.test(current) || !serverAccepted.test(current)) {
                throw new IllegalStateException("Channel " + name + " refuses its own version " + current);
            }
            return new SimpleChannel();
        }
    }
}
