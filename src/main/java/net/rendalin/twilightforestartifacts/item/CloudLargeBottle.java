/*
 * Gives a player extra mid-air jumps while this item sits in a Curios "belt" slot. The constructor
 * registers the instance on the Forge event bus, so onLivingJump and onPlayerTick run for every
 * player. Both handlers share a counter kept in the player's persistent data under
 * "cloud_large_jumps". The jump handler raises the counter and sets the middle component of the
 * velocity to 0.5. The end-of-tick handler zeroes the counter whenever m_20096_ is true, and
 * onUnequip zeroes it when the item leaves its slot.
 */
package net.rendalin.twilightforestartifacts.item;

import java.util.List;

import net.minecraft.ChatFormatting;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Rarity;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.level.Level;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.event.entity.living.LivingEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;

import top.theillusivec4.curios.api.CuriosApi;
import top.theillusivec4.curios.api.SlotContext;
import top.theillusivec4.curios.api.type.capability.ICurioItem;

public class CloudLargeBottle extends Item implements ICurioItem {
    private static final int MAX_JUMPS = 3; // 2 extra jumps + 1 normal jump

    public CloudLargeBottle() {
        super(new Properties()
                .m_41487_(1)
                .m_41497_(Rarity.RARE));
        MinecraftForge.EVENT_BUS.register(this);
    }

    @Override
    public void m_7373_(ItemStack itemstack, Level world, List<Component> list, TooltipFlag flag) {
        super.m_7373_(itemstack, world, list, flag);
        list.add(Component.m_237115_("item.twilightforestartifacts.cloud_in_a_large_bottle.desc")
                .m_130940_(ChatFormatting.GRAY));
    }

    @Override
    public boolean canEquip(SlotContext slotContext, ItemStack stack) {
        return slotContext.identifier().equals("belt");
    }

    @Override
    public void onUnequip(SlotContext slotContext, ItemStack newStack, ItemStack stack) {
        if (slotContext.entity() instanceof Player player) {
            player.getPersistentData().m_128405_("cloud_large_jumps", 0);
        }
    }

    @SubscribeEvent
    public void onLivingJump(LivingEvent.LivingJumpEvent event) {
        if (event.getEntity() instanceof Player player) {
            if (isWearingCloudLargeBottle(player)) {
                int jumps = player.getPersistentData().m_128451_("cloud_large_jumps");
                
                // With MAX_JUMPS at 3, the counter may go from 0 to 1 and from 1 to 2, and a jump
                // at 2 is refused. That allows at most two boosts until a tick where m_20096_ is
                // true resets the counter.
                if (!player.m_20096_() && jumps < (MAX_JUMPS - 1)) { // Check against MAX_JUMPS-1 because first jump is normal
                    player.getPersistentData().m_128405_("cloud_large_jumps", jumps + 1);
                    // Apply smaller upward velocity for clouds
                    player.m_20334_(player.m_20184_().f_82479_, 0.5, player.m_20184_().f_82481_);
                }
            }
        }
    }

    @SubscribeEvent
    public void onPlayerTick(TickEvent.PlayerTickEvent event) {
        // Only the END phase acts, so the reset runs once per tick rather than once for each
        // phase.
        if (event.phase != TickEvent.Phase.END) return;
        Player player = event.player;

        if (player.m_20096_()) {
            player.getPersistentData().m_128405_("cloud_large_jumps", 0);
        }
    }

    private boolean isWearingCloudLargeBottle(Player player) {
        // Yields false when the player has no Curios inventory, because the empty Optional passes
        // straight through flatMap.
        return CuriosApi.getCuriosInventory(player)
            .flatMap(handler -> handler.findFirstCurio(stack -> stack.m_41720_() instanceof CloudLargeBottle))
            .isPresent();
    }
}
