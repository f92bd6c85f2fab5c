// Stand-in for the game's integrated server: its levels and its players.
package net.minecraft.server;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.resources.ResourceKey;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.players.PlayerList;
import net.minecraft.world.level.Level;

public class MinecraftServer {
    private final Map<ResourceKey<Level>, ServerLevel> levels = new HashMap<>();
    private final PlayerList players = new PlayerList();

    public MinecraftServer() {
        // Only the overworld exists, whereas the game's server also holds the nether and the end.
        levels.put(Level.OVERWORLD, new ServerLevel(Level.OVERWORLD));
    }

    public ServerLevel m_129880_(ResourceKey<Level> dimension) {
        return levels.get(dimension);
    }

    public PlayerList m_6846_() {
        return players;
    }
}
