// Stand-in for the game's SoundInstance: only its attenuation kinds are used.
package net.minecraft.client.resources.sounds;

public interface SoundInstance {
    enum Attenuation {
        NONE, LINEAR
    }
}
