// Host stand-in: a single-player game with the mod loaded: a server with its overworld and one player,
// and the client that mirrors them, with its sound manager.
package host;

import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.Level;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.event.entity.player.PlayerInteractEvent;
import net.minecraftforge.fml.ModList;
import net.minecraftforge.registries.ForgeRegistries;

public final class Session {
    public final MinecraftServer server;
    public final ServerLevel level;
    public final ServerPlayer player;
    public final Minecraft client;

    /** The companion mods named are present; content of absent mods from an earlier session is gone. */
    public Session(String... companionMods) {
        Loader.load();
        ModList.get().loaded.clear();
        ModList.get().loaded.add(Loader.modId);
        ModList.get().loaded.addAll(List.of(companionMods));
        ForgeRegistries.ALL.forEach(registry -> registry.keepOnly(Loader.modId));
        server = new MinecraftServer();
        level = server.m_129880_(Level.OVERWORLD);
        player = new ServerPlayer(level);
        level.m_7967_(player);
        server.m_6846_().add(player);
        client = new Minecraft(new Level(Level.OVERWORLD, true, level), player);
    }

    /** One game tick: the server's, then the client's. */
    public void tick() {
        serverTick();
        clientTick();
    }

    public void serverTick() {
        Loader.FORGE_BUS.post(new TickEvent.ServerTickEvent(TickEvent.Phase.START, server));
        Loader.FORGE_BUS.post(new TickEvent.ServerTickEvent(TickEvent.Phase.END, server));
    }

    /** The client's tick, which ticks the playing sounds. */
    public void clientTick() {
        Loader.FORGE_BUS.post(new TickEvent.ClientTickEvent(TickEvent.Phase.START));
        client.m_91106_().tick();
        Loader.FORGE_BUS.post(new TickEvent.ClientTickEvent(TickEvent.Phase.END));
    }

    /** The player uses an entity: the event goes first, and a cancelled one gives its result. */
    public InteractionResult interact(Entity target, InteractionHand hand) {
        PlayerInteractEvent.EntityInteractSpecific event = new PlayerInteractEvent.EntityInteractSpecific(player, hand, target);
        Loader.FORGE_BUS.post(event);
        return event.isCanceled() ? event.getCancellationResult() : InteractionResult.PASS;
    }

    /** The player leaves the game: the server drops them and the client holds no world. */
    public void leave() {
        server.m_6846_().remove(player);
        client.f_91073_ = null;
        client.f_91074_ = null;
    }
}
