// Host stand-in.
package net.minecraft.world.entity.player;

import java.util.ArrayList;
import java.util.Collections;

import net.minecraft.world.item.ItemStack;

public class Inventory extends ArrayList<ItemStack> {

    public Inventory() {
        super(Collections.nCopies(36, ItemStack.EMPTY));
    }

    public ItemStack m_8020_(int slot) {
        return get(slot);
    }

    public boolean m_36054_(ItemStack stack) {
        int slot = indexOf(ItemStack.EMPTY);
        if (slot >= 0) {
            set(slot, stack);
        }
        return slot >= 0;
    }
}
