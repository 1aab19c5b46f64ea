// Host stand-in.
package net.minecraft.world.item;

import java.util.List;

import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.food.FoodProperties;
import net.minecraft.world.level.Level;

public class Item {
    private final FoodProperties food;

    public Item(Properties properties) {
        this.food = properties.food;
    }

    public void m_7373_(ItemStack stack, Level level, List<Component> tooltip, TooltipFlag flag) {
    }

    /**
     * Only nutrition is added; Minecraft's eating also adds saturation.
     */
    public ItemStack m_5922_(ItemStack stack, Level level, LivingEntity entity) {
        if (food != null && entity instanceof Player player) {
            player.foodLevel = Math.min(20, player.foodLevel + food.nutrition);
            if (!player.m_150110_().f_35937_) {
                stack.count--;
            }
        }
        return stack;
    }

    public static class Properties {
        private FoodProperties food;

        /**
         * Ignored here; Minecraft's Properties keep stack size and rarity.
         */
        public Properties m_41487_(int maxStackSize) {
            return this;
        }

        public Properties m_41497_(Rarity rarity) {
            return this;
        }

        public Properties m_41489_(FoodProperties food) {
            this.food = food;
            return this;
        }
    }
}
