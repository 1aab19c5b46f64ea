/*
 * Marks the mod's entry class, whose constructor hands the mod event bus to ModItems so that
 * ModItems can register its entries while the mod loads.
 */
package net.rendalin.twilightforestartifacts;

import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;

import net.rendalin.twilightforestartifacts.item.ModItems;

@Mod("twilightforestartifacts")
public class TwilightForestArtifacts {

    public TwilightForestArtifacts() {
        ModItems.register(FMLJavaModLoadingContext.get().getModEventBus());
    }
}
