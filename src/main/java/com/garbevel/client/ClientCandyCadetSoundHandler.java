/*
 * Client-side holder for at most one Candy Cadet sound at a time. play turns a sound index from
 * the server into a SoundEvent and stops any earlier instance before starting a new
 * CandyCadetSoundInstance for the given entity id. tick refreshes the active instance, and stops
 * and clears it when the client has no f_91073_ or f_91074_.
 */
package com.garbevel.client;

import com.garbevel.client.sound.CandyCadetSoundInstance;
import com.garbevel.registry.ModSounds;

import net.minecraft.client.Minecraft;
import net.minecraft.client.sounds.SoundManager;
import net.minecraft.sounds.SoundEvent;

public final class ClientCandyCadetSoundHandler {
    /**
     * This is the single playing instance, or null when nothing is playing. Each play call that
     * resolves a sound replaces it.
     */
    private static CandyCadetSoundInstance activeSound;

    private ClientCandyCadetSoundHandler() {
    }

    public static void play(int entityId, int soundIndex) {
        Minecraft minecraft = Minecraft.m_91087_();
        if (minecraft.f_91073_ == null) {
            return;
        }

        SoundEvent soundEvent = resolveSound(soundIndex);
        if (soundEvent == null) {
            return;
        }

        SoundManager soundManager = minecraft.m_91106_();
        stopActive(soundManager);
        activeSound = new CandyCadetSoundInstance(entityId, soundEvent);
        soundManager.m_120367_(activeSound);
    }

    public static void tick() {
        if (activeSound == null) {
            return;
        }

        Minecraft minecraft = Minecraft.m_91087_();
        if (minecraft.f_91073_ == null || minecraft.f_91074_ == null) {
            stopActive(minecraft.m_91106_());
            return;
        }

        activeSound.updateFromClient();
    }

    private static void stopActive(SoundManager soundManager) {
        if (activeSound != null) {
            soundManager.m_120399_(activeSound);
            activeSound = null;
        }
    }

    /**
     * Indices 0 to 6 follow the same order as CANDY_CADET_SOUNDS in ModForgeEvents, which sends
     * its list position as the index, so the two lists must change together. Any other index
     * yields null, and play then returns without touching the current sound.
     */
    private static SoundEvent resolveSound(int soundIndex) {
        return switch (soundIndex) {
            case 0 -> ModSounds.CANDY_CADET_NO_HISTORY.get();
            case 1 -> ModSounds.CANDY_CADET_HISTORY_1_MCI.get();
            case 2 -> ModSounds.CANDY_CADET_HISTORY_2_BITE_83.get();
            case 3 -> ModSounds.CANDY_CADET_HISTORY_3_ELIZABETH_ACCIDENT.get();
            case 4 -> ModSounds.CANDY_CADET_HISTORY_4_MIMIC.get();
            case 5 -> ModSounds.CANDY_CADET_HISTORY_5_AFTON.get();
            case 6 -> ModSounds.CANDY_CADET_HISTORY_6_PUPPET.get();
            default -> null;
        };
    }
}
