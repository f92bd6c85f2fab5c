// Stand-in for the game's WanderingTrader: a mob whose offers are made on first asking.
package net.minecraft.world.entity.npc;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.trading.MerchantOffers;
import net.minecraft.world.level.Level;

/**
 * Abstract in this stub, unlike the game's concrete WanderingTrader, which fills its own trades.
 */
public abstract class WanderingTrader extends Mob {
    private MerchantOffers offers;

    protected WanderingTrader(EntityType<? extends WanderingTrader> type, Level level) {
        super(type, level);
    }

    public MerchantOffers m_6616_() {
        if (offers == null) {
            offers = new MerchantOffers();
            m_7604_();
        }
        return offers;
    }

    protected abstract void m_7604_();

    public abstract boolean m_7826_();

    public abstract boolean m_6573_(Player player);

    public abstract boolean m_6785_(double distanceToClosestPlayer);
}
