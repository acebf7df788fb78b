// Stand-in for Minecraft 1.20.1.
package net.minecraft.world.entity;

import java.util.*;
import net.minecraft.core.*;
import net.minecraft.nbt.*;
import net.minecraft.network.chat.*;
import net.minecraft.network.syncher.*;
import net.minecraft.world.*;
import net.minecraft.world.entity.item.*;
import net.minecraft.world.entity.player.*;
import net.minecraft.world.item.*;
import net.minecraft.world.level.*;
import net.minecraft.world.level.gameevent.*;
import net.minecraft.world.phys.*;

public abstract class Entity {
	protected final SynchedEntityData f_19804_ = new SynchedEntityData();
	private final EntityType<?> type;
	private final Level level;
	private final int id;
	private UUID uuid = UUID.randomUUID();
	private Vec3 position = Vec3.ZERO, deltaMovement = Vec3.ZERO;
	private float yRot, xRot;
	private boolean removed;
	private MutableComponent customName;
	public int tickCount;

	protected Entity(EntityType<?> type, Level level) {
		this.type = type;
		this.level = level;
		id = level.nextEntityId();
		m_8097_();
	}

	protected abstract void m_8097_();
	protected abstract void m_7378_(CompoundTag tag);
	protected abstract void m_7380_(CompoundTag tag);
	public int getId() { return id; }
	public EntityType<?> m_6095_() { return type; }
	public Level m_9236_() { return level; }
	public UUID m_20148_() { return uuid; }
	public boolean m_5833_() { return false; }
	public boolean m_6084_() { return !removed; }
	public boolean m_213877_() { return removed; }
	public void m_146870_() { removed = true; }
	public double m_20185_() { return position.f_82479_; }
	public double m_20186_() { return position.f_82480_; }
	public double m_20189_() { return position.f_82481_; }
	public float m_146908_() { return yRot; }
	public float m_146909_() { return xRot; }
	public Vec3 m_20182_() { return position; }
	public BlockPos m_20183_() { return BlockPos.containing(m_20185_(), m_20186_(), m_20189_()); }
	public void setPos(double x, double y, double z) { position = new Vec3(x, y, z); }
	public Vec3 m_20184_() { return deltaMovement; }
	public void m_20256_(Vec3 motion) { deltaMovement = motion; }
	public float m_20270_(Entity other) { return (float) Math.sqrt(m_20280_(other)); }
	public double m_20280_(Entity other) { return Math.pow(position.m_82520_(-other.m_20185_(), -other.m_20186_(), -other.m_20189_()).length(), 2); }
	/**
	 * Always false here, unlike the game, where an entity is a passenger while it has a vehicle;
	 * the two riding methods below do nothing.
	 */
	public boolean m_20159_() { return false; }
	public void m_8127_() { }
	public void m_20153_() { }
	public void setCustomName(MutableComponent name) { customName = name; }
	public Component m_7755_() { return customName != null ? customName : type.m_20676_(); }
	public void m_213846_(Component message) { }
	public void m_146852_(GameEvent event, Entity cause) { level.m_220407_(event, m_20183_(), GameEvent.Context.m_223717_(cause)); }
	public ItemEntity m_19998_(ItemLike item) { return spawnAtLocation(new ItemStack(item)); }
	public InteractionResult interact(Player player, InteractionHand hand) { return InteractionResult.PASS; }

	public void m_7678_(double x, double y, double z, float yRot, float xRot) { setPos(x, y, z); this.yRot = yRot; this.xRot = xRot; }

	public AABB m_20191_() {
		float w = type.width / 2;
		return new AABB(m_20185_() - w, m_20186_(), m_20189_() - w, m_20185_() + w, m_20186_() + type.height, m_20189_() + w);
	}

	/** Nothing falls in this world, so there is no fall to cut short. */
	public void m_245125_() { }

	/**
	 * Skips the game's empty-stack check, which there returns null without spawning anything.
	 */
	public ItemEntity spawnAtLocation(ItemStack stack) {
		ItemEntity item = level.f_46443_ ? null : new ItemEntity(level, position, stack);
		return item != null && level.m_7967_(item) ? item : null;
	}

	/**
	 * Unlike the game's Entity.tick, this moves the entity by its motion with no collision, then
	 * keeps 0.546 of that motion.
	 */
	public void tick() {
		tickCount++;
		position = position.m_82520_(deltaMovement.f_82479_, deltaMovement.f_82480_, deltaMovement.f_82481_);
		deltaMovement = deltaMovement.m_82490_(0.546);
	}

	public boolean m_20086_(CompoundTag tag) {
		if (removed || !type.serialize) {
			return false;
		}
		tag.putString("id", EntityType.getKey(type).toString());
		saveWithoutId(tag);
		return true;
	}

	/**
	 * Writes only position, UUID and custom name, unlike the game, which also saves motion,
	 * rotation and more.
	 */
	public CompoundTag saveWithoutId(CompoundTag tag) {
		tag.putDoubles("Pos", m_20185_(), m_20186_(), m_20189_());
		tag.putUUID("UUID", uuid);
		if (customName != null) {
			tag.putString("CustomName", Component.Serializer.toJson(customName));
		}
		m_7380_(tag);
		return tag;
	}

	public void load(CompoundTag tag) {
		double[] pos = tag.getDoubles("Pos");
		setPos(pos[0], pos[1], pos[2]);
		uuid = tag.hasUUID("UUID") ? tag.getUUID("UUID") : uuid;
		customName = tag.m_128425_("CustomName", 8) ? Component.Serializer.m_130701_(tag.m_128461_("CustomName")) : null;
		m_7378_(tag);
	}
}
