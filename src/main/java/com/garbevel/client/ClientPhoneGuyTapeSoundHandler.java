/*
 * Client-side holder for at most one Phone Guy tape sound at a time. play looks up the tape item
 * by registry id and swaps any running instance for a PhoneGuyTapeSoundInstance at the phone
 * block. tick drives that instance each client tick and sends StopPhoneGuyTapePacket to the server
 * once the instance reports m_7801_ true.
 */
package com.garbevel.client;

import com.garbevel.client.sound.PhoneGuyTapeSoundInstance;
import com.garbevel.network.ModNetworkHandler;
import com.garbevel.network.StopPhoneGuyTapePacket;
import com.garbevel.world.item.PhoneGuyTapeItem;

import net.minecraft.client.Minecraft;
import net.minecraft.client.sounds.SoundManager;
import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.Item;
import net.minecraftforge.registries.ForgeRegistries;

public final class ClientPhoneGuyTapeSoundHandler {
    private static PhoneGuyTapeSoundInstance activeSound;

    private ClientPhoneGuyTapeSoundHandler() {
    }

    public static void play(BlockPos blockPos, ResourceLocation itemId) {
        Minecraft minecraft = Minecraft.m_91087_();
        if (minecraft.f_91073_ == null) {
            return;
        }

        Item item = ForgeRegistries.ITEMS.getValue(itemId);
        // An unknown id, or one that names a non-tape item, is ignored, and any sound already
        // playing keeps going.
        if (!(item instanceof PhoneGuyTapeItem tapeItem)) {
            return;
        }

        SoundManager soundManager = minecraft.m_91106_();
        stopActive(soundManager);
        activeSound = new PhoneGuyTapeSoundInstance(blockPos, tapeItem);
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

        activeSound.tickDistance(minecraft);
        // The packet carries the block position so the matching playback can be found. Clearing
        // the field right after means the stop packet goes out once per instance.
        if (activeSound.m_7801_()) {
            ModNetworkHandler.CHANNEL.sendToServer(new StopPhoneGuyTapePacket(activeSound.getBlockPos()));
            activeSound = null;
        }
    }

    private static void stopActive(SoundManager soundManager) {
        if (activeSound != null) {
            soundManager.m_120399_(activeSound);
            activeSound = null;
        }
    }
}
