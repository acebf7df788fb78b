// Stand-in for Minecraft 1.20.1.
package net.minecraft.world.level;

import java.io.*;
import java.util.*;
import java.util.function.*;
import java.util.stream.*;
import net.minecraft.core.*;
import net.minecraft.sounds.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.player.*;
import net.minecraft.world.level.block.*;
import net.minecraft.world.level.block.state.*;
import net.minecraft.world.level.gameevent.*;
import net.minecraft.world.phys.*;

public abstract class Level implements BlockGetter {
	public final boolean f_46443_;
	private final PrintStream out;
	private final Map<BlockPos, BlockState> blocks = new HashMap<>();
	protected final List<Entity> entities = new ArrayList<>();
	private int lastEntityId;
	protected Level(boolean isClientSide, PrintStream out) { f_46443_ = isClientSide; this.out = out; }
	public void show(String line) { out.println(line); }
	public int nextEntityId() { return ++lastEntityId; }
	public BlockState m_8055_(BlockPos pos) { return blocks.getOrDefault(pos, Blocks.AIR.defaultBlockState()); }
	public void setBlock(BlockPos pos, BlockState state) { blocks.put(pos, state); }
	public boolean m_7967_(Entity entity) { return false; }
	public List<Entity> getEntities() { return entities.stream().filter(e -> !e.m_213877_()).toList(); }
	public Entity getEntity(int id) { return getEntities().stream().filter(e -> e.getId() == id).findFirst().orElse(null); }
	public List<Entity> m_6249_(Entity except, AABB area, Predicate<? super Entity> filter) { return m_6443_(Entity.class, area, e -> e != except && filter.test(e)); }

	public <T extends Entity> List<T> m_6443_(Class<T> type, AABB area, Predicate<? super T> filter) {
		return getEntities().stream().filter(e -> type.isInstance(e) && e.m_20191_().intersects(area)).map(type::cast).filter(filter).collect(Collectors.toList());
	}

	/** Heard by the player unless the player is the one left out. */
	public void m_6263_(Player except, double x, double y, double z, SoundEvent sound, SoundSource source, float volume, float pitch) {
		if (except == null) {
			show(String.format("[sound] %s at %.1f %.1f %.1f (volume %.1f, pitch %.1f)", sound.getLocation(), x, y, z, volume, pitch));
		}
	}

	public void m_5594_(Player except, BlockPos pos, SoundEvent sound, SoundSource source, float volume, float pitch) {
		m_6263_(except, pos.m_123341_() + 0.5, pos.m_123342_() + 0.5, pos.m_123343_() + 0.5, sound, source, volume, pitch);
	}

	/** No sculk sensor listens in this world. */
	public void m_220407_(GameEvent event, BlockPos pos, GameEvent.Context context) { }

	/**
	 * Tests block shapes only and never uses entity; Minecraft's noCollision also fails on
	 * colliding entities and outside the world border.
	 */
	public boolean m_45756_(Entity entity, AABB box) {
		for (int x = (int) Math.floor(box.minX); x < box.maxX; x++) {
			for (int y = (int) Math.floor(box.minY) - 1; y < box.maxY; y++) {
				for (int z = (int) Math.floor(box.minZ); z < box.maxZ; z++) {
					AABB shape = m_8055_(new BlockPos(x, y, z)).m_60734_().shape.box();
					if (shape != null && shape.move(x, y, z).intersects(box)) {
						return false;
					}
				}
			}
		}
		return true;
	}

	public void tick() { getEntities().stream().filter(e -> !e.m_213877_()).forEach(Entity::tick); entities.removeIf(Entity::m_213877_); }
}
