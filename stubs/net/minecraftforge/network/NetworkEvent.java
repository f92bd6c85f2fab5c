// Stand-in for Forge's NetworkEvent: the context a message is handled in.
package net.minecraftforge.network;

import net.minecraft.server.level.ServerPlayer;

public class NetworkEvent {
    public static class Context {
        private final ServerPlayer sender;

        public Context(ServerPlayer sender) {
            this.sender = sender;
        }

        /** The stand-in has one thread, so the task runs at once on the receiving side. */
        public void enqueueWork(Runnable task) {
            task.run();
        }

        /** Every message is handled as it arrives, so there is nothing left to mark. */
        public void setPacketHandled(boolean handled) {
        }

        /** The sending player on the server; null on the client. */
        public ServerPlayer getSender() {
            return sender;
        }
    }
}
