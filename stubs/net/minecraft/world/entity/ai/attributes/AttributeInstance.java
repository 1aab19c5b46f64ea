// Host stand-in.
package net.minecraft.world.entity.ai.attributes;

import java.util.LinkedHashMap;
import java.util.UUID;

public class AttributeInstance extends LinkedHashMap<UUID, AttributeModifier> {
    private final double baseValue;

    public AttributeInstance(Attribute attribute) {
        this.baseValue = attribute.baseValue();
    }

    public AttributeModifier m_22111_(UUID id) {
        return get(id);
    }

    public void m_22118_(AttributeModifier modifier) {
        put(modifier.id(), modifier);
    }

    public void m_22120_(UUID id) {
        remove(id);
    }

    /**
     * Skips MULTIPLY_BASE and any clamping; Minecraft applies both to the value.
     */
    public double getValue() {
        double added = baseValue;
        double total = 1;
        for (AttributeModifier modifier : values()) {
            switch (modifier.operation()) {
                case ADDITION -> added += modifier.amount();
                case MULTIPLY_TOTAL -> total *= 1 + modifier.amount();
            }
        }
        return added * total;
    }
}
