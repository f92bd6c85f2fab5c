/*
 * Exercises paying a management_wanted candy cadet with faz_coin. cadet() registers both under
 * that namespace, pay() puts coins in the hand and scripts the player's random roll, and playing()
 * lists the client's sounds by path. The tests check which sound plays, where it plays and when it
 * stops. Payments made from too far away, with the wrong item or to an entity of another type must
 * do nothing and keep the coins.
 */
package com.garbevel.world;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;

import host.Session;
import java.util.List;
import net.minecraft.client.resources.sounds.AbstractTickableSoundInstance;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.MobCategory;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.registries.ForgeRegistries;
import org.junit.jupiter.api.Test;

class CandyCadetTest {
    /**
     * Each test gets a fresh session and its own coin item, which cadet() registers as
     * management_wanted:faz_coin before any payment.
     */
    private final Session session = new Session("management_wanted");
    private final Item coin = new Item(new Item.Properties());

    /** Registers the companion mod's coin and candy cadet, and puts a cadet 2 blocks from the player. */
    private Entity cadet() {
        ForgeRegistries.ITEMS.register(new ResourceLocation("management_wanted", "faz_coin"), coin);
        ForgeRegistries.ENTITY_TYPES.register(new ResourceLocation("management_wanted", "candy_cadet"), companionType());
        session.player.setPos(0, 64, 0);
        // The cadet's type is looked up from the registry, so it is the registered candy_cadet
        // type and not a fresh unregistered one like the type given to `other` below.
        return spawn(ForgeRegistries.ENTITY_TYPES.getValue(new ResourceLocation("management_wanted", "candy_cadet")), 2);
    }

    private static EntityType<Entity> companionType() {
        // Each call builds a new, distinct Entity type, and the "other" entity relies on that to
        // have a type that was never registered.
        return EntityType.Builder.m_20704_(Entity::new, MobCategory.MISC).m_20712_("entity");
    }

    private Entity spawn(EntityType<?> type, double x) {
        Entity entity = type.create(session.level);
        entity.setPos(x, 64, 0);
        session.level.m_7967_(entity);
        return entity;
    }

    private InteractionResult pay(Entity target, int coins, int roll) {
        session.player.m_21008_(InteractionHand.MAIN_HAND, new ItemStack(coin, coins));
        session.player.random = bound -> {
            // The test fails if the cadet asks for any bound other than 14, so rolls here range
            // from 0 to 13.
            assertEquals(14, bound);
            return roll;
        };
        return session.interact(target, InteractionHand.MAIN_HAND);
    }

    private List<String> playing() {
        return session.client.m_91106_().playing().stream().map(s -> s.sound.location().path()).toList();
    }

    @Test
    void coinPlaysASoundThatFollowsTheCadetUntilThePlayerWalksAway() {
        Entity cadet = cadet();
        assertEquals(InteractionResult.SUCCESS, pay(cadet, 3, 0));
        // Each payment takes one coin of the three.
        assertEquals(2, session.player.m_21120_(InteractionHand.MAIN_HAND).getCount());
        // Moving the cadet after paying shows that the sound is tied to the entity: after one tick
        // it reports the cadet's new position.
        cadet.setPos(3, 64, 1);
        session.tick();
        AbstractTickableSoundInstance sound = session.client.m_91106_().playing().get(0);
        assertEquals("candy_cadet/no_history", sound.sound.location().path());
        assertEquals(List.of(3.0, 64.0, 1.0), List.of(sound.getX(), sound.getY(), sound.getZ()));

        // From (-2,64,0) the cadet at (3,64,1) is about 5.1 blocks away and the sound is gone
        // after a tick, while at about 3.2 blocks it still played.
        session.player.setPos(-2, 64, 0);
        session.tick();
        assertEquals(List.of(), playing());
    }

    @Test
    void weightedPickAndTheCasesWhereNothingHappens() {
        Entity cadet = cadet();
        String[] expected = {"no_history", "no_history", "history_1_mci", "history_5_afton", "history_6_puppet"};
        // Rolls 0 and 7 both give no_history, 8 gives history_1_mci, 12 gives history_5_afton, and
        // 13, the highest roll, gives history_6_puppet. Each new payment leaves only its own sound
        // playing.
        int[] rolls = {0, 7, 8, 12, 13};
        for (int i = 0; i < rolls.length; i++) {
            pay(cadet, 2, rolls[i]);
            assertEquals(List.of("candy_cadet/" + expected[i]), playing());
        }

        pay(cadet, 1, 0);
        // Spending the last coin leaves the hand holding the shared f_41583_ stack itself.
        assertSame(ItemStack.f_41583_, session.player.m_21120_(InteractionHand.MAIN_HAND));

        // A discarded cadet stops its sound on the next tick.
        cadet.discard();
        session.tick();
        assertEquals(List.of(), playing());
        Entity other = spawn(companionType(), 1);
        // This entity has the same class but an unregistered type, so it is not taken for a cadet
        // and the single coin is kept.
        assertEquals(InteractionResult.PASS, pay(other, 1, 0));
        cadet.setPos(4.5, 64, 0);
        // At 4.5 blocks the payment is refused, while at 2 blocks it worked above.
        assertEquals(InteractionResult.PASS, pay(cadet, 1, 0));
        assertEquals(1, session.player.m_21120_(InteractionHand.MAIN_HAND).getCount());
        session.player.m_21008_(InteractionHand.MAIN_HAND, new ItemStack(new Item(new Item.Properties())));
        cadet.setPos(1, 64, 0);
        // Offering any item other than the coin, even from one block away, also gives PASS.
        assertEquals(InteractionResult.PASS, session.interact(cadet, InteractionHand.MAIN_HAND));
        assertEquals(List.of(), playing());
    }
}
