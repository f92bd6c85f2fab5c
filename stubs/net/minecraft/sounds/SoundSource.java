// Stand-in for the game's SoundSource: the channels the mod plays on.
package net.minecraft.sounds;

public enum SoundSource {
    NEUTRAL, PLAYERS
}
