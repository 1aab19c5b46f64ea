/*
 * Defines a curio item that, while worn in the necklace slot, adds a flat 20.0 to attribute
 * Attributes.f_22284_. Curios calls canEquip before placing it and getAttributeModifiers to learn
 * what to apply. The item keeps no state of its own and otherwise only adds a translated gray
 * tooltip line.
 */
package net.rendalin.twilightforestartifacts.item;

import com.google.common.collect.HashMultimap;
import com.google.common.collect.Multimap;

import java.util.List;
import java.util.UUID;

import net.minecraft.ChatFormatting;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.entity.ai.attributes.AttributeModifier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Rarity;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.level.Level;

import top.theillusivec4.curios.api.SlotContext;
import top.theillusivec4.curios.api.type.capability.ICurioItem;

public class CharmOfKnightMetal extends Item implements ICurioItem {

    /**
     * Fixed id, so every call to getAttributeModifiers yields a modifier with the same identity,
     * whatever uuid argument Curios passes in.
     */
    private static final UUID ARMOR_BONUS_UUID = UUID.fromString("6c52b4ba-97b1-4ec6-bc65-123456789abc");

    public CharmOfKnightMetal() {
        super(new Properties()
                .m_41487_(1)
                .m_41497_(Rarity.RARE));
    }

    @Override
    public void m_7373_(ItemStack itemstack, Level world, List<Component> list, TooltipFlag flag) {
        super.m_7373_(itemstack, world, list, flag);
        list.add(Component.m_237115_("item.twilightforestartifacts.charm_of_knightmetal.desc")
                .m_130940_(ChatFormatting.GRAY));
    }

    @Override
    public Multimap<Attribute, AttributeModifier> getAttributeModifiers(SlotContext slotContext, UUID uuid, ItemStack stack) {
        Multimap<Attribute, AttributeModifier> modifiers = HashMultimap.create();

        // ADDITION adds the amount to the base value, so a base of 0 reads as 20.0 while the charm
        // is worn.
        modifiers.put(Attributes.f_22284_, new AttributeModifier(ARMOR_BONUS_UUID, "Charm KnightMetal Armor Bonus", 20.0, AttributeModifier.Operation.ADDITION));

        return modifiers;
    }

    @Override
    public void onUnequip(SlotContext slotContext, ItemStack newStack, ItemStack stack) {
    }

    @Override
    public boolean canEquip(SlotContext slotContext, ItemStack stack) {
        // Only a slot whose identifier is exactly "necklace" is accepted; any other slot name
        // rejects the charm.
        return slotContext.identifier().equals("necklace");
    }
}
