// Stand-in for the game's SoundManager: keeps what plays and ticks it; no audio.
package net.minecraft.client.sounds;

import java.util.ArrayList;
import java.util.List;

import host.Assets;
import net.minecraft.client.resources.sounds.AbstractTickableSoundInstance;
import net.minecraft.resources.ResourceLocation;

public class SoundManager {
    private final List<AbstractTickableSoundInstance> playing = new ArrayList<>();

    /** Plays only a sound event that has a key in its namespace's sounds.json. */
    public void m_120367_(AbstractTickableSoundInstance sound) {
        ResourceLocation id = sound.sound.location();
        if (Assets.json(id.namespace(), "sounds.json").has(id.path()) && !playing.contains(sound)) {
            playing.add(sound);
        }
    }

    public void m_120399_(AbstractTickableSoundInstance sound) {
        playing.remove(sound);
    }

    /** Each client tick: ticks every playing sound, then drops those that stopped. */
    public void tick() {
        for (AbstractTickableSoundInstance sound : List.copyOf(playing)) {
            if (!sound.m_7801_()) {
                sound.m_7788_();
            }
        }
        playing.removeIf(AbstractTickableSoundInstance::m_7801_);
    }

    public List<AbstractTickableSoundInstance> playing() {
        return List.copyOf(playing);
    }
}
