// Stand-in for Minecraft 1.16.5.
package net.minecraft.entity;

import java.util.*;
import java.util.function.*;
import net.minecraft.entity.item.*;
import net.minecraft.entity.passive.*;
import net.minecraft.entity.player.*;
import net.minecraft.nbt.*;
import net.minecraft.util.*;
import net.minecraft.world.*;
import net.minecraftforge.registries.*;

public class EntityType<T extends Entity> {
	public static final EntityType<PlayerEntity> PLAYER = register("player", null, 0.6F, 1.8F, false);
	/**
	 * No factory here, so func_200721_a gives null for it, where Minecraft makes an ItemEntity.
	 */
	public static final EntityType<ItemEntity> ITEM = register("item", null, 0.25F, 0.25F, true);
	public static final EntityType<LeashKnotEntity> LEASH_KNOT = register("leash_knot", LeashKnotEntity::new, 0.375F, 0.5F, false);
	/**
	 * Cow, pig, wolf, cod, squid and zombie build these base classes here, not Minecraft's
	 * CowEntity, PigEntity and the like.
	 */
	public static final EntityType<AnimalEntity> COW = register("cow", AnimalEntity::new, 0.9F, 1.4F, true), PIG = register("pig", AnimalEntity::new, 0.9F, 0.9F, true);
	public static final EntityType<TameableEntity> WOLF = register("wolf", TameableEntity::new, 0.6F, 0.85F, true);
	public static final EntityType<WaterMobEntity> COD = register("cod", WaterMobEntity::new, 0.5F, 0.3F, true), SQUID = register("squid", WaterMobEntity::new, 0.8F, 0.8F, true);
	public static final EntityType<CreatureEntity> ZOMBIE = register("zombie", CreatureEntity::new, 0.6F, 1.95F, true);
	private final BiFunction<EntityType<T>, World, T> factory;
	final float width, height;
	final boolean serialize;


	private EntityType(BiFunction<EntityType<T>, World, T> factory, float width, float height, boolean serialize) {
		this.factory = factory;
		this.width = width;
		this.height = height;
		this.serialize = serialize;
	}

	private static <T extends Entity> EntityType<T> register(String name, BiFunction<EntityType<T>, World, T> factory, float width, float height, boolean serialize) {
		return ForgeRegistries.ENTITIES.register(new ResourceLocation(name), new EntityType<>(factory, width, height, serialize));
	}

	public static ResourceLocation getKey(EntityType<?> type) { return ForgeRegistries.ENTITIES.getKey(type); }
	public static Optional<EntityType<?>> func_220347_a(CompoundNBT tag) { return Optional.ofNullable(ForgeRegistries.ENTITIES.get(new ResourceLocation(tag.func_74779_i("id")))); }
	public T func_200721_a(World world) { return factory != null ? factory.apply(this, world) : null; }
}
