// Host stand-in.
package net.minecraft.nbt;

import java.util.HashMap;

public class CompoundTag extends HashMap<String, Number> {

    public void m_128405_(String key, int value) {
        put(key, value);
    }

    public void m_128356_(String key, long value) {
        put(key, value);
    }

    public int m_128451_(String key) {
        return getOrDefault(key, 0).intValue();
    }

    public long m_128454_(String key) {
        return getOrDefault(key, 0).longValue();
    }
}
