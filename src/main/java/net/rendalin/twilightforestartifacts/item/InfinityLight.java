/*
 * Defines a food item that comes back after being eaten and places light blocks near the eater,
 * gated by a 2000-tick item cooldown. m_5922_ runs when use finishes. For a player off cooldown,
 * it starts the cooldown, lets the superclass handle the stack, hands back a fresh copy, and calls
 * dropRandomLightsAround. While on cooldown it only shows a message.
 */
package net.rendalin.twilightforestartifacts.item;

import java.util.List;
import java.util.Random;

import net.minecraft.ChatFormatting;
import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.food.FoodProperties;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.LightBlock;
import net.minecraft.world.level.block.state.BlockState;

public class InfinityLight extends Item {
    private static final int COOLDOWN_TICKS = 2000;

    public InfinityLight() {
        super(new Properties()
                .m_41487_(1)
                .m_41489_(new FoodProperties.Builder()
                        .m_38760_(2)
                        .m_38758_(0.5f)
                        .m_38765_()
                        .m_38767_()));
    }

    @Override
    public void m_7373_(ItemStack itemstack, Level world, List<Component> list, TooltipFlag flag) {
        super.m_7373_(itemstack, world, list, flag);
        list.add(Component.m_237115_("item.twilightforestartifacts.infinity_light.desc")
                .m_130940_(ChatFormatting.GRAY));
    }

    @Override
    public ItemStack m_5922_(ItemStack itemstack, Level world, LivingEntity entity) {
        if (entity instanceof Player player) {
            if (!player.m_36335_().m_41519_(this)) {
                // The cooldown is set before super runs, so it applies on every path that follows,
                // including the early return.
                player.m_36335_().m_41524_(this, COOLDOWN_TICKS);
                
                // Built before super so a copy exists whatever super does to itemstack; ModItems
                // must already be registered for get() to succeed.
                ItemStack replacement = new ItemStack(ModItems.INFINITY_LIGHT.get());
                super.m_5922_(itemstack, world, entity);

                // When the eaten stack is now empty, returning the replacement puts the new item
                // directly in its place.
                if (itemstack.m_41619_()) {
                    dropRandomLightsAround(player, world);
                    return replacement;
                }

                // When the f_35937_ flag is set, no copy is given. Otherwise the copy goes through
                // m_36054_ and, if that returns false, is passed to m_36176_.
                if (!player.m_150110_().f_35937_ && !player.m_150109_().m_36054_(replacement)) {
                    player.m_36176_(replacement, false);
                }

                dropRandomLightsAround(player, world);
                return itemstack;
            } else {
                player.m_5661_(Component.m_237115_("item.artifactsdelight.eternal_golden_apple.cooldown"), true);
                return itemstack;
            }
        }
        // Non-player entities get the stack back without super being called.
        return itemstack;
    }

    private void dropRandomLightsAround(Player player, Level world) {
        Random random = new Random();
        BlockPos playerPos = player.m_20183_();
        
        // Example: a player at (100, 64, -20) with draws 0, 8, 32 gives (84, 64, -4). Offsets span
        // -16..16 horizontally and -4..4 vertically, and a position failing m_46859_ is skipped,
        // so fewer than five lights may be placed.
        for (int i = 0; i < 5; i++) {
            int x = playerPos.m_123341_() + random.nextInt(33) - 16;
            int y = playerPos.m_123342_() + random.nextInt(9) - 4;
            int z = playerPos.m_123343_() + random.nextInt(33) - 16;
            
            BlockPos lightPos = new BlockPos(x, y, z);
            if (world.m_46859_(lightPos)) {
                BlockState lightState = Blocks.f_152480_.m_49966_()
                        .m_61124_(LightBlock.f_153657_, 15);
                world.m_46597_(lightPos, lightState);
            }
        }
    }
}
