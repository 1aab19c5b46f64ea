// Host stand-in.
package top.theillusivec4.curios.api;

import java.util.HashMap;
import java.util.Optional;

import net.minecraft.world.entity.LivingEntity;

import top.theillusivec4.curios.api.type.capability.ICuriosItemHandler;

public class CuriosApi {
    private static final HashMap<LivingEntity, ICuriosItemHandler> INVENTORIES = new HashMap<>();

    public static Optional<ICuriosItemHandler> getCuriosInventory(LivingEntity entity) {
        return Optional.of(INVENTORIES.computeIfAbsent(entity, ICuriosItemHandler::new));
    }
}
