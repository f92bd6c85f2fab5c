/*
 * Queues the mod's sound events on one DeferredRegister in the "garbevel" namespace. The private
 * register(String) helper builds both the registry id and the event's location from the same path.
 * Nothing is registered until register(IEventBus) attaches the queue to the mod bus, so the tape
 * handles that ModItems passes on resolve only after that.
 */
package com.garbevel.registry;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public final class ModSounds {
    /**
     * This queue is separate from the one in ModItems. Both must be attached to the bus before a
     * tape item can reach its sound.
     */
    private static final DeferredRegister<SoundEvent> SOUNDS = DeferredRegister.create(ForgeRegistries.SOUND_EVENTS, "garbevel");

    /**
     * Paths with a slash form ids such as garbevel:candy_cadet/no_history. Each id needs a
     * matching key in the mod's sounds.json before it can be played.
     */
    public static final RegistryObject<SoundEvent> CANDY_CADET_NO_HISTORY = register("candy_cadet/no_history");
    /**
     * Each candy_cadet entry follows the pattern shown above. For example,
     * "candy_cadet/history_1_mci" becomes garbevel:candy_cadet/history_1_mci.
     */
    public static final RegistryObject<SoundEvent> CANDY_CADET_HISTORY_1_MCI = register("candy_cadet/history_1_mci");
    public static final RegistryObject<SoundEvent> CANDY_CADET_HISTORY_2_BITE_83 = register("candy_cadet/history_2_bite_83");
    public static final RegistryObject<SoundEvent> CANDY_CADET_HISTORY_3_ELIZABETH_ACCIDENT = register("candy_cadet/history_3_elizabeth_accident");
    public static final RegistryObject<SoundEvent> CANDY_CADET_HISTORY_4_MIMIC = register("candy_cadet/history_4_mimic");
    public static final RegistryObject<SoundEvent> CANDY_CADET_HISTORY_5_AFTON = register("candy_cadet/history_5_afton");
    public static final RegistryObject<SoundEvent> CANDY_CADET_HISTORY_6_PUPPET = register("candy_cadet/history_6_puppet");

    /**
     * There are five phone_guy sounds, six fazbear and six rare. ModItems pairs each one with the
     * item field of the same name.
     */
    public static final RegistryObject<SoundEvent> PHONE_GUY_TAPE_1 = register("phone_guy/tape_1");
    public static final RegistryObject<SoundEvent> PHONE_GUY_TAPE_2 = register("phone_guy/tape_2");
    public static final RegistryObject<SoundEvent> PHONE_GUY_TAPE_3 = register("phone_guy/tape_3");
    public static final RegistryObject<SoundEvent> PHONE_GUY_TAPE_4 = register("phone_guy/tape_4");
    public static final RegistryObject<SoundEvent> PHONE_GUY_TAPE_5 = register("phone_guy/tape_5");

    public static final RegistryObject<SoundEvent> FAZBEAR_TAPE_1 = register("fazbear/tape_1");
    public static final RegistryObject<SoundEvent> FAZBEAR_TAPE_2 = register("fazbear/tape_2");
    public static final RegistryObject<SoundEvent> FAZBEAR_TAPE_3 = register("fazbear/tape_3");
    public static final RegistryObject<SoundEvent> FAZBEAR_TAPE_4 = register("fazbear/tape_4");
    public static final RegistryObject<SoundEvent> FAZBEAR_TAPE_5 = register("fazbear/tape_5");
    public static final RegistryObject<SoundEvent> FAZBEAR_TAPE_6 = register("fazbear/tape_6");

    public static final RegistryObject<SoundEvent> RARE_TAPE_1 = register("rare/tape_1");
    public static final RegistryObject<SoundEvent> RARE_TAPE_2 = register("rare/tape_2");
    public static final RegistryObject<SoundEvent> RARE_TAPE_3 = register("rare/tape_3");
    public static final RegistryObject<SoundEvent> RARE_TAPE_4 = register("rare/tape_4");
    public static final RegistryObject<SoundEvent> RARE_TAPE_5 = register("rare/tape_5");
    public static final RegistryObject<SoundEvent> RARE_TAPE_6 = register("rare/tape_6");

    private ModSounds() {
    }

    /**
     * This public register shares its name with the private helper below; Java tells them apart by
     * parameter type. Call it once with the mod bus.
     */
    public static void register(IEventBus bus) {
        SOUNDS.register(bus);
    }

    private static RegistryObject<SoundEvent> register(String path) {
        // One path feeds both the registry name and the event's location, so the two can't differ.
        // The static factory is given only that location.
        return SOUNDS.register(path, () -> SoundEvent.m_262824_(new ResourceLocation("garbevel", path)));
    }
}
