// Stand-in for the game's client: its level, its player and its sound manager.
package net.minecraft.client;

import net.minecraft.client.sounds.SoundManager;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

public class Minecraft {
    private static Minecraft instance;

    public Level f_91073_;
    public Player f_91074_;
    private final SoundManager soundManager = new SoundManager();

    /**
     * Unlike the game's client, which has no level or player until a world is joined, this one
     * starts with both set.
     */
    public Minecraft(Level level, Player player) {
        this.f_91073_ = level;
        this.f_91074_ = player;
        instance = this;
    }

    public static Minecraft m_91087_() {
        return instance;
    }

    public SoundManager m_91106_() {
        return soundManager;
    }
}
