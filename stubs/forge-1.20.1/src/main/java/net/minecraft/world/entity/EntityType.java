// Stand-in for Minecraft 1.20.1.
package net.minecraft.world.entity;

import java.util.*;
import java.util.function.*;
import net.minecraftforge.registries.*;
import net.minecraft.nbt.*;
import net.minecraft.network.chat.*;
import net.minecraft.resources.*;
import net.minecraft.tags.*;
import net.minecraft.world.entity.animal.*;
import net.minecraft.world.entity.decoration.*;
import net.minecraft.world.entity.item.*;
import net.minecraft.world.entity.player.*;
import net.minecraft.world.level.*;

public class EntityType<T extends Entity> {
	public static final EntityType<Player> PLAYER = register("player", null, 0.6F, 1.8F, false);
	public static final EntityType<ItemEntity> ITEM = register("item", null, 0.25F, 0.25F, true);
	public static final EntityType<LeashFenceKnotEntity> LEASH_KNOT = register("leash_knot", LeashFenceKnotEntity::new, 0.375F, 0.5F, false);
	/**
	 * Each type here builds a generic class such as Animal or Mob, unlike the game, where each has
	 * its own entity class.
	 */
	public static final EntityType<Animal> COW = register("cow", Animal::new, 0.9F, 1.4F, true), PIG = register("pig", Animal::new, 0.9F, 0.9F, true);
	public static final EntityType<TamableAnimal> WOLF = register("wolf", TamableAnimal::new, 0.6F, 0.85F, true);
	public static final EntityType<AbstractFish> COD = register("cod", AbstractFish::new, 0.5F, 0.3F, true);
	public static final EntityType<WaterAnimal> SQUID = register("squid", WaterAnimal::new, 0.8F, 0.8F, true);
	public static final EntityType<PathfinderMob> ZOMBIE = register("zombie", PathfinderMob::new, 0.6F, 1.95F, true);
	public static final EntityType<Mob> ENDER_DRAGON = register("ender_dragon", Mob::new, 16.0F, 8.0F, true);
	private final BiFunction<EntityType<T>, Level, T> factory;
	final float width, height;
	final boolean serialize;


	private EntityType(BiFunction<EntityType<T>, Level, T> factory, float width, float height, boolean serialize) {
		this.factory = factory;
		this.width = width;
		this.height = height;
		this.serialize = serialize;
	}

	private static <T extends Entity> EntityType<T> register(String name, BiFunction<EntityType<T>, Level, T> factory, float width, float height, boolean serialize) {
		return ForgeRegistries.ENTITY_TYPES.register(new ResourceLocation(name), new EntityType<>(factory, width, height, serialize));
	}

	public static ResourceLocation getKey(EntityType<?> type) { return ForgeRegistries.ENTITY_TYPES.getKey(type); }
	public static Optional<EntityType<?>> m_20637_(CompoundTag tag) { return Optional.ofNullable(ForgeRegistries.ENTITY_TYPES.get(new ResourceLocation(tag.m_128461_("id")))); }
	/**
	 * The item type has no factory here, so it creates null and a saved item entity loads as
	 * empty, unlike the game.
	 */
	public T create(Level level) { return factory != null ? factory.apply(this, level) : null; }
	public boolean m_204039_(TagKey<EntityType<?>> tag) { return ForgeRegistries.ENTITY_TYPES.isIn(tag, this); }
	public Component m_20676_() { return Component.m_237115_("entity." + getKey(this).getNamespace() + "." + getKey(this).getPath()); }

	public static Optional<Entity> m_20642_(CompoundTag tag, Level level) {
		Optional<Entity> entity = m_20637_(tag).map(type -> type.create(level));
		entity.ifPresent(e -> e.load(tag));
		return entity;
	}
}
