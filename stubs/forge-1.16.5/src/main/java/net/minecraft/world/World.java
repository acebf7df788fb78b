// Stand-in for Minecraft 1.16.5.
package net.minecraft.world;

import java.io.*;
import java.util.*;
import java.util.function.*;
import java.util.stream.*;
import net.minecraft.block.*;
import net.minecraft.entity.*;
import net.minecraft.entity.player.*;
import net.minecraft.util.*;
import net.minecraft.util.math.*;
import net.minecraft.util.math.vector.*;

public abstract class World implements IBlockReader {
	public final boolean field_72995_K;
	private final PrintStream out;
	private final Map<BlockPos, BlockState> blocks = new HashMap<>();
	protected final List<Entity> entities = new ArrayList<>();
	private int lastEntityId;
	protected World(boolean isClientSide, PrintStream out) { field_72995_K = isClientSide; this.out = out; }
	public void show(String line) { out.println(line); }
	public int nextEntityId() { return ++lastEntityId; }
	public BlockState func_180495_p(BlockPos pos) { return blocks.getOrDefault(pos, Blocks.AIR.defaultBlockState()); }
	public void setBlock(BlockPos pos, BlockState state) { blocks.put(pos, state); }
	public boolean func_217376_c(Entity entity) { return false; }
	public List<Entity> getEntities() { return entities.stream().filter(Entity::isAlive).collect(Collectors.toList()); }
	public Entity getEntity(int id) { return getEntities().stream().filter(e -> e.getId() == id).findFirst().orElse(null); }
	public Entity getEntity(UUID id) { return getEntities().stream().filter(e -> e.func_110124_au().equals(id)).findFirst().orElse(null); }
	public List<Entity> func_175674_a(Entity except, AxisAlignedBB area, Predicate<? super Entity> filter) { return entities(Entity.class, area, e -> e != except && filter.test(e)); }
	public <T extends Entity> List<T> func_217357_a(Class<? extends T> type, AxisAlignedBB area) { return entities(type, area, e -> true); }
	/** Heard by the player unless the player is the one left out. */
	public void func_184133_a(PlayerEntity except, BlockPos pos, SoundEvent sound, SoundCategory category, float volume, float pitch) { if (except == null) { playSound(new Vector3d(pos.func_177958_n() + 0.5, pos.func_177956_o() + 0.5, pos.func_177952_p() + 0.5), sound); } }
	public void playSound(Vector3d at, SoundEvent sound) { show("[sound] " + sound.getLocation() + " at " + at); }

	private <T extends Entity> List<T> entities(Class<? extends T> type, AxisAlignedBB area, Predicate<? super T> filter) {
		return getEntities().stream().filter(e -> type.isInstance(e) && e.func_174813_aQ().intersects(area)).<T>map(type::cast).filter(filter).collect(Collectors.toList());
	}

	/**
	 * Tests block shapes only; the game also checks entities that block movement and the world
	 * border.
	 */
	public boolean func_226665_a__(Entity entity, AxisAlignedBB box) {
		for (int x = (int) Math.floor(box.minX); x < box.maxX; x++) {
			for (int y = (int) Math.floor(box.minY) - 1; y < box.maxY; y++) {
				for (int z = (int) Math.floor(box.minZ); z < box.maxZ; z++) {
					AxisAlignedBB shape = func_180495_p(new BlockPos(x, y, z)).func_177230_c().shape;
					if (shape != null && shape.move(x, y, z).intersects(box)) {
						return false;
					}
				}
			}
		}
		return true;
	}

	public void tick() { getEntities().stream().filter(Entity::isAlive).forEach(Entity::tick); entities.removeIf(e -> !e.isAlive()); }
}
