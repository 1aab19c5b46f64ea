/*
 * Loads the mod once before any test, then checks that exactly five items are registered in a
 * fixed order. It also checks what each item does: its tooltip, eating, equipping, jumping and
 * inventory-slot effects. Each test gets its own Level and Player from the instance fields. The
 * item registry and the Curios inventories live in static maps that are shared across tests. The
 * helpers eat, equip and jump wrap the calls that most tests repeat, and they assert on shared
 * state after each call.
 */
package net.rendalin.twilightforestartifacts;

import static net.minecraft.world.entity.ai.attributes.Attributes.*;
import static net.minecraftforge.registries.ForgeRegistries.ITEMS;
import static net.rendalin.twilightforestartifacts.item.ModItems.*;
import static org.junit.Assert.*;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.ChatFormatting;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Blocks;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;

import org.junit.BeforeClass;
import org.junit.Test;

import top.theillusivec4.curios.api.CuriosApi;

public class TwilightForestArtifactsTest {
    /**
     * JUnit builds a new test object for each test, so every test starts with an empty level and a
     * fresh player standing at (0, 64, 0).
     */
    private final Level level = new Level();
    private final Player player = new Player(level);

    /**
     * Runs once for the whole class; the registry it fills is static, so every later test reuses
     * the same item objects.
     */
    @BeforeClass
    public static void loadMod() throws Exception {
        FMLJavaModLoadingContext.load(TwilightForestArtifacts.class.getName());
    }

    @Test
    public void loadingRegistersTheFiveItems() {
        // The registry map keeps insertion order, so this pins the registration order as well as
        // the ids.
        assertEquals("infinity_light charm_of_knightmetal cloud_in_a_large_bottle infinity_carminite steeleaf_claws",
                String.join(" ", ITEMS.keySet()).replace("twilightforestartifacts:", ""));
        assertEquals(List.of(INFINITY_LIGHT.get(), CHARM_OF_KNIGHTMETAL.get(), CLOUD_LARGE_BOTTLE.get(), INFINITY_CARMINITE.get(),
                STEELEAF_CLAWS.get()), List.copyOf(ITEMS.values()));
    }

    @Test
    public void everyItemHasANameAndAGrayDescription() throws Exception {
        String lang = new String(getClass().getResourceAsStream("/assets/twilightforestartifacts/lang/en_us.json").readAllBytes());
        // The cooldown message asserted after the second bite below must have a translation in
        // this file.
        assertTrue(lang.contains("eternal_golden_apple.cooldown\": \""));
        for (String id : ITEMS.keySet()) {
            // For example, the id twilightforestartifacts:steeleaf_claws gives the key
            // item.twilightforestartifacts.steeleaf_claws.
            String key = "item." + id.replace(':', '.');
            List<Component> tooltip = new ArrayList<>();
            // The stack and flag are passed as null, so an item's tooltip code must not touch
            // either of them.
            ITEMS.get(id).m_7373_(null, level, tooltip, null);
            assertEquals(List.of(new Component(key + ".desc", ChatFormatting.GRAY)), tooltip);
            assertTrue(lang.contains(key + "\": \"") && lang.contains(key + ".desc\": \""));
        }
    }

    @Test
    public void infinityLightComesBackAndLightsTheAreaOncePerCooldown() {
        ItemStack eaten = new ItemStack(INFINITY_LIGHT.get());
        player.foodLevel = 10;
        // Eating the only item empties that stack, yet the item must hand back a new infinity
        // light, and food must rise from 10 to 12.
        ItemStack back = eat(eaten);
        assertTrue(eaten.m_41619_() && back.m_41720_() == INFINITY_LIGHT.get() && player.foodLevel == 12);
        // The first bite must place between one and five light blocks at level 15, each within 16
        // blocks horizontally and 4 vertically of the player.
        assertTrue(level.size() >= 1 && level.size() <= 5);
        level.forEach((pos, state) -> assertTrue(state.equals(Blocks.f_152480_.m_49966_().m_61124_("level", 15))
                && Math.abs(pos.x()) <= 16 && Math.abs(pos.y() - 64) <= 4 && Math.abs(pos.z()) <= 16));
        // This snapshot proves that the second bite places no further blocks.
        Object lights = level.clone();
        // A second bite during the cooldown must return the same stack unused and show the
        // cooldown message. Food must stay at 12 and no lights may be placed.
        assertSame(back, eat(back));
        assertEquals("item.artifactsdelight.eternal_golden_apple.cooldown", player.overlayMessage.key());
        assertTrue(!back.m_41619_() && player.foodLevel == 12 && level.equals(lights));

        // After 2000 ticks the cooldown must be over, because the third bite is expected to feed
        // again, from 10 to 12.
        for (int tick = 0; tick < 2000; tick++) {
            player.tick();
        }
        // With this flag set the eaten stack is not used up, so the item must return it unchanged
        // and must not also put a copy into the inventory.
        player.m_150110_().f_35937_ = true;
        player.foodLevel = 10;
        assertSame(back, eat(back));
        assertTrue(!back.m_41619_() && player.m_150109_().stream().allMatch(ItemStack::m_41619_) && player.foodLevel == 12);
    }

    @Test
    public void charmOfKnightmetalGivesArmorOnlyAsANecklace() {
        // The belt slot must refuse the charm. The necklace slot accepts it and raises armor from
        // its base of 0 to 20.
        assertFalse(equip("belt", CHARM_OF_KNIGHTMETAL.get()));
        assertTrue(equip("necklace", CHARM_OF_KNIGHTMETAL.get()));
        assertEquals(20, player.m_21051_(f_22284_).getValue(), 0);
        // Equipping an empty stack clears the slot, which must remove the charm's armor again.
        equip("necklace", null);
        assertEquals(0, player.m_21051_(f_22284_).getValue(), 0);
    }

    @Test
    public void steeleafClawsDoubleAttackDamageOnlyOnHands() {
        assertFalse(equip("belt", STEELEAF_CLAWS.get()));
        assertTrue(equip("hands", STEELEAF_CLAWS.get()));
        // Attack damage has a base of 1 and must read 2 while the claws are worn.
        assertEquals(2, player.m_21051_(f_22281_).getValue(), 0);
    }

    @Test
    public void cloudInALargeBottleGivesTwoAirJumpsWhileWorn() {
        equip("belt", CLOUD_LARGE_BOTTLE.get());
        // A jump from the ground keeps the normal 0.42 and counts no air jump. In the air, each
        // jump gets 0.5 and counts one more, up to two. After that the normal 0.42 is kept and the
        // count stays at 2.
        player.onGround = true;
        assertEquals(0, jump(0.42));
        player.onGround = false;
        assertEquals(1, jump(0.5));
        assertEquals(2, jump(0.5));
        assertEquals(2, jump(0.42));
        // Standing on the ground for a single tick must reset the count, so the next air jump
        // counts as 1 again.
        player.onGround = true;
        player.tick();
        player.onGround = false;
        assertEquals(1, jump(0.5));
        // Once the bottle is removed, an air jump is plain and the count reads 0.
        equip("belt", null);
        assertEquals(0, jump(0.42));
    }

    @Test
    public void infinityCarminiteAddsMaxHealthOnlyFromTheNinthSlot() {
        // Index 8 is the ninth slot. Health stays at 20 on every tick except tick 200, where it
        // must read 22, so the bonus must not appear on any earlier tick.
        player.m_150109_().set(8, new ItemStack(INFINITY_CARMINITE.get()));
        for (int tick = 1; tick <= 400; tick++) {
            player.tick();
            assertEquals(tick == 200 ? 22 : 20, player.m_21051_(f_22276_).getValue(), 0);
            if (tick == 200) {
                // set returns the previous stack, so this moves the item from slot 8 to slot 0 and
                // leaves slot 8 empty. From tick 201 through 400 the bonus must stay gone.
                player.m_150109_().set(0, player.m_150109_().set(8, ItemStack.EMPTY));
            }
        }
    }

    private ItemStack eat(ItemStack stack) {
        // Always eats through the infinity light's own method, whatever stack is passed in.
        return INFINITY_LIGHT.get().m_5922_(stack, level, player);
    }

    private boolean equip(String slot, Item item) {
        // Returns whether the slot accepted the stack; a null item gives an empty stack, which
        // unequips whatever was there.
        return CuriosApi.getCuriosInventory(player).get().setEquippedCurio(slot, new ItemStack(item));
    }

    private int jump(double expectedVerticalSpeed) {
        // A known horizontal speed lets the check below prove that a jump keeps x at 0.3 and
        // changes only the vertical speed.
        player.m_20334_(0.3, 0, -0.2);
        player.jumpFromGround();
        assertEquals(List.of(0.3, expectedVerticalSpeed), List.of(player.m_20184_().f_82479_, player.m_20184_().f_82480_));
        // Reads the stored air-jump count, which is 0 when the key has never been written.
        return player.getPersistentData().m_128451_("cloud_large_jumps");
    }
}
