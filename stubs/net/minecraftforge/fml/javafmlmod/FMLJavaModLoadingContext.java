// Host stand-in; its main is the host example.
package net.minecraftforge.fml.javafmlmod;

import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegisterEvent;

public class FMLJavaModLoadingContext {
    private static final IEventBus MOD_EVENT_BUS = new IEventBus();

    public static void main(String[] args) throws Exception {
        load(args[0]);
        ForgeRegistries.ITEMS.keySet().forEach(System.out::println);
    }

    public static void load(String modClassName) throws Exception {
        Class.forName(modClassName).getConstructor().newInstance();
        MOD_EVENT_BUS.post(new RegisterEvent());
    }

    public static FMLJavaModLoadingContext get() {
        return new FMLJavaModLoadingContext();
    }

    public IEventBus getModEventBus() {
        return MOD_EVENT_BUS;
    }
}
