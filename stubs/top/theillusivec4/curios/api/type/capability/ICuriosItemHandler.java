// Host stand-in.
package top.theillusivec4.curios.api.type.capability;

import java.util.HashMap;
import java.util.Optional;
import java.util.function.Predicate;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;

import top.theillusivec4.curios.api.SlotContext;

public class ICuriosItemHandler extends HashMap<String, ItemStack> {
    private final LivingEntity entity;

    public ICuriosItemHandler(LivingEntity entity) {
        this.entity = entity;
    }

    public Optional<ItemStack> findFirstCurio(Predicate<ItemStack> filter) {
        return values().stream().filter(filter).findFirst();
    }

    /**
     * Swaps the stack and its attribute modifiers at once; Curios itself applies modifiers and
     * unequip hooks during the wearer's tick.
     */
    public boolean setEquippedCurio(String identifier, ItemStack stack) {
        SlotContext context = new SlotContext(identifier, entity);
        if (stack.m_41720_() instanceof ICurioItem curio && !curio.canEquip(context, stack)) {
            return false;
        }
        ItemStack old = put(identifier, stack);
        if (old != null && old.m_41720_() instanceof ICurioItem curio) {
            curio.getAttributeModifiers(context, null, old)
                    .forEach((attribute, modifier) -> entity.m_21051_(attribute).m_22120_(modifier.id()));
            curio.onUnequip(context, stack, old);
        }
        if (stack.m_41720_() instanceof ICurioItem curio) {
            curio.getAttributeModifiers(context, null, stack)
                    .forEach((attribute, modifier) -> entity.m_21051_(attribute).m_22118_(modifier));
        }
        return true;
    }
}
