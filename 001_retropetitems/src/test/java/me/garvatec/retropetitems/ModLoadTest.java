package me.garvatec.retropetitems;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.OutputStream;
import java.io.PrintStream;
import java.util.Arrays;
import java.util.List;
import java.util.Objects;
import java.util.Set;
import java.util.stream.Collectors;

import me.garvatec.retropetitems.registry.ModCreativeTabs;
import me.garvatec.retropetitems.registry.ModItems;
import me.garvatec.retropetitems.registry.ModSounds;
import me.garvatec.retropetitems.util.IRopeable;

import net.minecraft.client.main.GameConsole;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.client.renderer.item.ItemProperties;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.PathfinderMob;
import net.minecraft.world.entity.decoration.LeashFenceKnotEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.player.PlayerInteractEvent;
import net.minecraftforge.registries.ForgeRegistries;

import org.junit.jupiter.api.Test;
import org.spongepowered.asm.mixin.transformer.meta.MixinMerged;

class ModLoadTest {
    @Test
    void theLoaderRegistersTheModAndTheAgentAppliesEveryMixin() {
        GameConsole game = new GameConsole(new PrintStream(OutputStream.nullOutputStream()));

        for (String item : List.of("animal_cage", "fish_net", "whip", "rope", "pet_radar")) {
            assertTrue(ModItems.ITEMS.getEntries().stream().anyMatch(o -> o.get() == ForgeRegistries.ITEMS.get(RetroPetItems.id(item))), item);
        }
        assertSame(ModSounds.ROPE.get(), ForgeRegistries.SOUND_EVENTS.get(RetroPetItems.id("rope_use")));
        assertSame(ModSounds.WHIP.get(), ForgeRegistries.SOUND_EVENTS.get(RetroPetItems.id("whip_use")));
        assertSame(ModCreativeTabs.MAIN.get(), BuiltInRegistries.CREATIVE_MODE_TAB.get(RetroPetItems.id("retropetitems")));
        // ClientModEvents ran at client setup.
        assertTrue(ItemProperties.getProperties(ModItems.ANIMAL_CAGE.get()).containsKey(RetroPetItems.id("entity_container_full")));
        assertTrue(ItemProperties.getProperties(ModItems.FISH_NET.get()).containsKey(RetroPetItems.id("entity_container_full")));
        // CommonEvents listens on the Forge bus: a cage click on a cow is taken.
        game.player().m_21008_(InteractionHand.MAIN_HAND, new ItemStack(ModItems.ANIMAL_CAGE.get()));
        Mob cow = EntityType.COW.create(game.level());
        game.level().m_7967_(cow);
        assertTrue(MinecraftForge.EVENT_BUS.post(new PlayerInteractEvent.EntityInteract(game.player(), InteractionHand.MAIN_HAND, cow)));

        assertTrue(IRopeable.class.isAssignableFrom(Mob.class));
        assertTrue(IRopeable.class.isAssignableFrom(LeashFenceKnotEntity.class));
        assertEquals(Set.of("LeashFenceKnotEntityMixin"), mixinsOf(LeashFenceKnotEntity.class));
        assertEquals(Set.of("MobMixin"), mixinsOf(Mob.class));
        assertEquals(Set.of("PathfinderMobMixin"), mixinsOf(PathfinderMob.class));
        assertEquals(Set.of("MobRendererMixin"), mixinsOf(MobRenderer.class));
    }

    /** The mixins whose members Mixin merged into the class. */
    private static Set<String> mixinsOf(Class<?> target) {
        return Arrays.stream(target.getDeclaredMethods()).map(m -> m.getAnnotation(MixinMerged.class)).filter(Objects::nonNull)
                .map(merged -> merged.mixin().substring(merged.mixin().lastIndexOf('.') + 1)).collect(Collectors.toSet());
    }
}
