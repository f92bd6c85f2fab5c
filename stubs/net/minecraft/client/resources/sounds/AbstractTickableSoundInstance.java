// Stand-in for the game's AbstractTickableSoundInstance: a sound event at a position, ticked until stopped.
package net.minecraft.client.resources.sounds;

import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;
import net.minecraft.util.RandomSource;

public abstract class AbstractTickableSoundInstance implements SoundInstance {
    public final SoundEvent sound;
    protected float f_119573_;
    protected float f_119574_;
    protected double f_119575_;
    protected double f_119576_;
    protected double f_119577_;
    protected boolean f_119578_;
    protected int f_119579_;
    protected SoundInstance.Attenuation f_119580_;
    private boolean stopped;

    /**
     * The source and random are ignored and attenuation starts null, whereas the game's sound
     * keeps both and starts linear.
     */
    protected AbstractTickableSoundInstance(SoundEvent sound, SoundSource source, RandomSource random) {
        this.sound = sound;
    }

    public abstract void m_7788_();

    public boolean m_7801_() {
        return stopped;
    }

    protected final void m_119609_() {
        stopped = true;
    }

    public double getX() {
        return f_119575_;
    }

    public double getY() {
        return f_119576_;
    }

    public double getZ() {
        return f_119577_;
    }
}
