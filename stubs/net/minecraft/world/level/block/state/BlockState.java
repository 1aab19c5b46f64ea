// Host stand-in.
package net.minecraft.world.level.block.state;

import net.minecraft.world.level.block.Block;

public record BlockState(Block block, String property, int value) {

    public BlockState m_61124_(String property, int value) {
        return new BlockState(block, property, value);
    }
}
