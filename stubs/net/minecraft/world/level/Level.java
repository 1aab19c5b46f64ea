// Host stand-in.
package net.minecraft.world.level;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import net.minecraft.core.BlockPos;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.state.BlockState;

public class Level extends HashMap<BlockPos, BlockState> {
    public final List<ItemStack> droppedItems = new ArrayList<>();

    public boolean m_46859_(BlockPos pos) {
        return !containsKey(pos);
    }

    public void m_46597_(BlockPos pos, BlockState state) {
        put(pos, state);
    }
}
