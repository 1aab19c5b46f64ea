// Host stand-in.
package net.minecraft.world.level.block;

public class LightBlock extends Block {
    public static final String f_153657_ = "level";
}
