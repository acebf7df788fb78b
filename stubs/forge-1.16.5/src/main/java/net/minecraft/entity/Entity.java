// Stand-in for Minecraft 1.16.5.
package net.minecraft.entity;

import java.util.*;
import net.minecraft.entity.item.*;
import net.minecraft.entity.player.*;
import net.minecraft.item.*;
import net.minecraft.nbt.*;
import net.minecraft.network.datasync.*;
import net.minecraft.util.*;
import net.minecraft.util.math.*;
import net.minecraft.util.math.vector.*;
import net.minecraft.util.text.*;
import net.minecraft.world.*;

public abstract class Entity {
	public World field_70170_p;
	protected final EntityDataManager field_70180_af = new EntityDataManager();
	public float field_70177_z, field_70125_A;
	private final EntityType<?> type;
	private final int id;
	private UUID uuid = UUID.randomUUID();
	private Vector3d position = Vector3d.ZERO, deltaMovement = Vector3d.ZERO;
	private boolean removed;
	private String customName;
	public int tickCount;

	protected Entity(EntityType<?> type, World world) {
		this.type = type;
		field_70170_p = world;
		id = world.nextEntityId();
		func_70088_a();
	}

	protected abstract void func_70088_a();
	protected abstract void func_70037_a(CompoundNBT tag);
	protected abstract void func_213281_b(CompoundNBT tag);
	public int getId() { return id; }
	public EntityType<?> getType() { return type; }
	public UUID func_110124_au() { return uuid; }
	public boolean isAlive() { return !removed; }
	public void func_70106_y() { removed = true; }
	public double func_226277_ct_() { return position.field_72450_a; }
	public double func_226278_cu_() { return position.field_72448_b; }
	public double func_226281_cx_() { return position.field_72449_c; }
	public Vector3d position() { return position; }
	public BlockPos func_233580_cy_() { return new BlockPos(position.field_72450_a, position.field_72448_b, position.field_72449_c); }
	public void func_70107_b(double x, double y, double z) { position = new Vector3d(x, y, z); }
	public Vector3d func_213322_ci() { return deltaMovement; }
	public void func_213317_d(Vector3d motion) { deltaMovement = motion; }
	public float func_70032_d(Entity other) { return (float) Math.sqrt(func_70068_e(other)); }
	public double func_70068_e(Entity other) { return Math.pow(position.func_72441_c(-other.func_226277_ct_(), -other.func_226278_cu_(), -other.func_226281_cx_()).length(), 2); }
	/** On ground when something solid is just below its feet. */
	public boolean func_233570_aj_() { return !field_70170_p.func_226665_a__(this, func_174813_aQ().move(0, -0.01, 0)); }
	public void setCustomName(String name) { customName = name; }
	public ITextComponent func_200200_C_() { return customName != null ? new StringTextComponent(customName) : new TranslationTextComponent("entity." + EntityType.getKey(type).toString().replace(':', '.')); }
	public void func_145747_a(ITextComponent message, UUID sender) { }
	public ItemEntity func_199703_a(IItemProvider item) { return spawnAtLocation(new ItemStack(item)); }
	public ActionResultType interact(PlayerEntity player, Hand hand) { return ActionResultType.PASS; }

	public void func_70012_b(double x, double y, double z, float yRot, float xRot) {
		func_70107_b(x, y, z);
		field_70177_z = yRot;
		field_70125_A = xRot;
	}

	public AxisAlignedBB func_174813_aQ() {
		float w = type.width / 2;
		return new AxisAlignedBB(func_226277_ct_() - w, func_226278_cu_(), func_226281_cx_() - w, func_226277_ct_() + w, func_226278_cu_() + type.height, func_226281_cx_() + w);
	}

	/**
	 * No empty-stack check: an empty stack still spawns here, while Minecraft returns null for it.
	 */
	public ItemEntity spawnAtLocation(ItemStack stack) {
		ItemEntity item = field_70170_p.field_72995_K ? null : new ItemEntity(field_70170_p, position, stack);
		return item != null && field_70170_p.func_217376_c(item) ? item : null;
	}

	/**
	 * Moves by the motion and scales it by 0.546 each tick, unlike Minecraft, whose Entity.tick
	 * only runs baseTick and leaves movement to subclasses.
	 */
	public void tick() {
		tickCount++;
		position = position.func_72441_c(deltaMovement.field_72450_a, deltaMovement.field_72448_b, deltaMovement.field_72449_c);
		deltaMovement = deltaMovement.func_186678_a(0.546);
	}

	public boolean func_184198_c(CompoundNBT tag) {
		if (removed || !type.serialize) {
			return false;
		}
		tag.putString("id", EntityType.getKey(type).toString());
		saveWithoutId(tag);
		return true;
	}

	/**
	 * Writes only Pos, UUID and CustomName, the name as plain text; Minecraft also stores motion,
	 * rotation, air, fire and more, and the name as JSON text.
	 */
	public CompoundNBT saveWithoutId(CompoundNBT tag) {
		tag.putDoubles("Pos", func_226277_ct_(), func_226278_cu_(), func_226281_cx_());
		tag.putUUID("UUID", uuid);
		if (customName != null) {
			tag.putString("CustomName", customName);
		}
		func_213281_b(tag);
		return tag;
	}

	public void func_70020_e(CompoundNBT tag) {
		double[] pos = tag.getDoubles("Pos");
		func_70107_b(pos[0], pos[1], pos[2]);
		uuid = tag.hasUUID("UUID") ? tag.getUUID("UUID") : uuid;
		customName = tag.func_150297_b("CustomName", 8) ? tag.func_74779_i("CustomName") : null;
		func_70037_a(tag);
	}
}
