/*
 * A tickable sound tied to an entity id. Each update looks the entity up in the client level. It
 * calls m_119609_ when the level or player is missing, the entity is gone or fails m_6084_, or the
 * entity is farther than the squared limit. Otherwise it copies the entity's m_20185_, m_20186_
 * and m_20189_ into the position fields. Both m_7788_ and ClientCandyCadetSoundHandler.tick call
 * updateFromClient.
 */
package com.garbevel.client.sound;

import net.minecraft.client.Minecraft;
import net.minecraft.client.resources.sounds.AbstractTickableSoundInstance;
import net.minecraft.client.resources.sounds.SoundInstance;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.Entity;

public final class CandyCadetSoundInstance extends AbstractTickableSoundInstance {
    /**
     * 16.0 is 4 squared, so this limit matches a 4-block radius when compared with the squared
     * distance from m_20280_.
     */
    private static final double MAX_DISTANCE_SQUARED = 16.0D;

    private final int entityId;

    public CandyCadetSoundInstance(int entityId, SoundEvent soundEvent) {
        super(soundEvent, SoundSource.NEUTRAL, RandomSource.m_216327_());
        this.entityId = entityId;
        this.f_119578_ = false;
        this.f_119579_ = 0;
        this.f_119573_ = 1.0F;
        this.f_119574_ = 1.0F;
        this.f_119580_ = SoundInstance.Attenuation.LINEAR;
        // The position fields start at 0.0 and get their real values from the entity on the first
        // update.
        this.f_119575_ = 0.0D;
        this.f_119576_ = 0.0D;
        this.f_119577_ = 0.0D;
    }

    @Override
    public void m_7788_() {
        updateFromClient();
    }

    public void updateFromClient() {
        Minecraft minecraft = Minecraft.m_91087_();
        if (minecraft.f_91073_ == null || minecraft.f_91074_ == null) {
            m_119609_();
            return;
        }

        Entity entity = minecraft.f_91073_.m_6815_(entityId);
        if (entity == null || !entity.m_6084_()) {
            m_119609_();
            return;
        }

        double distanceSquared = minecraft.f_91074_.m_20280_(entity);
        if (distanceSquared > MAX_DISTANCE_SQUARED) {
            m_119609_();
            return;
        }

        this.f_119575_ = entity.m_20185_();
        this.f_119576_ = entity.m_20186_();
        this.f_119577_ = entity.m_20189_();
    }
}
