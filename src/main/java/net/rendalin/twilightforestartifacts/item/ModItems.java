/*
 * Holds the deferred item registry for the "twilightforestartifacts" namespace and a handle for
 * each of its five items. Each supplier builds its item only when registration runs, and
 * registration starts only once register attaches ITEMS to an event bus.
 */
package net.rendalin.twilightforestartifacts.item;

import net.minecraft.world.item.Item;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class ModItems {
    public static final DeferredRegister<Item> ITEMS = DeferredRegister.create(ForgeRegistries.ITEMS, "twilightforestartifacts");

    // Infinity Light
    public static final RegistryObject<Item> INFINITY_LIGHT = ITEMS.register("infinity_light", 
        () -> new InfinityLight());

    // Charm of KnightMetal
    public static final RegistryObject<Item> CHARM_OF_KNIGHTMETAL = ITEMS.register("charm_of_knightmetal", 
        () -> new CharmOfKnightMetal());

    // Cloud in a Large Bottle
    public static final RegistryObject<Item> CLOUD_LARGE_BOTTLE = ITEMS.register("cloud_in_a_large_bottle", 
        () -> new CloudLargeBottle());

    // Infinity Carminite
    public static final RegistryObject<Item> INFINITY_CARMINITE = ITEMS.register("infinity_carminite", 
        () -> new InfinityCarminite());

    // Steeleaf Claws
    public static final RegistryObject<Item> STEELEAF_CLAWS = ITEMS.register("steeleaf_claws", 
        () -> new SteeleafClaws());

    /**
     * Must be called with the mod's event bus. Without it none of these items are built, and the
     * event handlers their constructors register never exist.
     */
    public static void register(IEventBus eventBus) {
        ITEMS.register(eventBus);
    }
}
