/*
 * Adds 2 to attribute Attributes.f_22276_ while this item sits at slot index 8 of the player's
 * m_150109_() container. The constructor registers the instance on the Forge event bus, so
 * onPlayerTick runs for every player at the end of each tick. On each such tick it either tries to
 * apply the modifier, at most once per INTERVAL_TICKS as gated by a tick stamp in persistent data,
 * or removes the modifier when that slot holds anything else.
 */
package net.rendalin.twilightforestartifacts.item;

import java.util.List;
import java.util.UUID;

import net.minecraft.ChatFormatting;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.ai.attributes.AttributeInstance;
import net.minecraft.world.entity.ai.attributes.AttributeModifier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Rarity;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.level.Level;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;

public class InfinityCarminite extends Item {
    private static final UUID HEALTH_BONUS_UUID = UUID.fromString("6f52b4ba-97b1-4ec6-bc65-223456789def");
    private static final int HEALTH_BONUS = 2;
    private static final int INTERVAL_TICKS = 200;

    public InfinityCarminite() {
        super(new Properties()
                .m_41487_(1)
                .m_41497_(Rarity.RARE));
        MinecraftForge.EVENT_BUS.register(this);
    }

    @Override
    public void m_7373_(ItemStack itemstack, Level world, List<Component> list, TooltipFlag flag) {
        super.m_7373_(itemstack, world, list, flag);
        list.add(Component.m_237115_("item.twilightforestartifacts.infinity_carminite.desc")
                .m_130940_(ChatFormatting.GRAY));
    }

    @SubscribeEvent
    public void onPlayerTick(TickEvent.PlayerTickEvent event) {
        if (event.phase != TickEvent.Phase.END) return;
        Player player = event.player;

        ItemStack lastSlotItem = player.m_150109_().m_8020_(8);
        
        if (lastSlotItem.m_41720_() instanceof InfinityCarminite) {
            long lastHealTime = player.getPersistentData().m_128454_("infinity_carminite_heal_time");
            // Example: a stored stamp of 300 and an f_19797_ of 520 give 220, which is at least
            // 200. The bonus is then applied and 520 is stored, so the next attempt waits until
            // tick 720.
            if (player.f_19797_ - lastHealTime >= INTERVAL_TICKS) {
                addHealthBonus(player);
                player.getPersistentData().m_128356_("infinity_carminite_heal_time", player.f_19797_);
            }
        } else {
            // Removal by UUID runs on every tick the slot lacks this item, so moving it out of
            // index 8 drops the bonus at once.
            player.m_21051_(Attributes.f_22276_).m_22120_(HEALTH_BONUS_UUID);
        }
    }

    private void addHealthBonus(Player player) {
        AttributeInstance attribute = player.m_21051_(Attributes.f_22276_);
        // The presence check keeps repeated calls from stacking, so once the modifier is added,
        // later interval hits change nothing.
        if (attribute != null && attribute.m_22111_(HEALTH_BONUS_UUID) == null) {
            attribute.m_22118_(new AttributeModifier(HEALTH_BONUS_UUID, "Infinity Carminite Bonus", HEALTH_BONUS, AttributeModifier.Operation.ADDITION));
        }
    }
}
