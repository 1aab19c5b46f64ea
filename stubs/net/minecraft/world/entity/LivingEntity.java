// Host stand-in.
package net.minecraft.world.entity;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.entity.ai.attributes.AttributeInstance;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.living.LivingEvent;

public class LivingEntity {
    public int f_19797_;
    public boolean onGround;
    public BlockPos position = new BlockPos(0, 64, 0);
    private final Map<Attribute, AttributeInstance> attributes = new HashMap<>();
    private final CompoundTag persistentData = new CompoundTag();
    private Vec3 deltaMovement = new Vec3(0, 0, 0);

    public boolean m_20096_() {
        return onGround;
    }

    public BlockPos m_20183_() {
        return position;
    }

    public Vec3 m_20184_() {
        return deltaMovement;
    }

    public void m_20334_(double x, double y, double z) {
        deltaMovement = new Vec3(x, y, z);
    }

    public CompoundTag getPersistentData() {
        return persistentData;
    }

    public AttributeInstance m_21051_(Attribute attribute) {
        return attributes.computeIfAbsent(attribute, AttributeInstance::new);
    }

    /**
     * Vertical speed is always 0.42 here; Minecraft scales it by the block's jump factor and jump
     * boost, and adds a sprint push.
     */
    public void jumpFromGround() {
        m_20334_(deltaMovement.f_82479_, 0.42, deltaMovement.f_82481_);
        MinecraftForge.EVENT_BUS.post(new LivingEvent.LivingJumpEvent(this));
    }
}
