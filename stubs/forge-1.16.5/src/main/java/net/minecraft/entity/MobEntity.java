// Stand-in for Minecraft 1.16.5.
package net.minecraft.entity;

import net.minecraft.entity.ai.goal.*;
import net.minecraft.entity.item.*;
import net.minecraft.entity.player.*;
import net.minecraft.item.*;
import net.minecraft.nbt.*;
import net.minecraft.pathfinding.*;
import net.minecraft.util.*;
import net.minecraft.util.math.*;
import net.minecraft.world.*;
import net.minecraft.world.server.*;

public class MobEntity extends LivingEntity {
	protected final GoalSelector field_70714_bg = new GoalSelector();
	protected PathNavigator field_70699_by = new PathNavigator(this);
	private Entity field_110168_bw;
	private CompoundNBT field_110170_bx;
	protected MobEntity(EntityType<? extends MobEntity> type, World world) { super(type, world); }
	protected void func_70088_a() { super.func_70088_a(); }
	public PathNavigator func_70661_as() { return field_70699_by; }
	public boolean func_110167_bD() { return field_110168_bw != null; }
	public Entity func_110166_bE() { return field_110168_bw; }

	/** No mob wanders in this world, so a home to keep to changes nothing. */
	public void func_213390_a(BlockPos center, int radius) { }

	public void func_110162_b(Entity holder, boolean sendAttachNotification) { field_110168_bw = holder; field_110170_bx = null; }

	public void func_110160_i(boolean sendPacket, boolean dropItem) {
		if (field_110168_bw != null) {
			field_110168_bw = null;
			field_110170_bx = null;
			if (!field_70170_p.field_72995_K && dropItem) {
				this.func_199703_a(Items.LEAD);
			}
		}
	}

	private void func_110165_bF() {
		if (field_110170_bx != null && field_70170_p instanceof ServerWorld) {
			CompoundNBT leash = field_110170_bx;
			Entity holder = leash.hasUUID("UUID") ? field_70170_p.getEntity(leash.getUUID("UUID")) : leash.func_150297_b("X", 99)
					? LeashKnotEntity.func_213855_a(field_70170_p, new BlockPos(leash.getInt("X"), leash.getInt("Y"), leash.getInt("Z"))) : null;
			if (holder != null) {
				func_110162_b(holder, true);
			} else if (tickCount > 100) {
				this.func_199703_a(Items.LEAD);
				field_110170_bx = null;
			}
		}
	}

	protected void func_110159_bB() {
		if (field_110170_bx != null) {
			func_110165_bF();
		}
		if (field_110168_bw != null && (!isAlive() || !field_110168_bw.isAlive())) {
			func_110160_i(true, true);
		}
	}

	/**
	 * Checks the holder before isAlive, so a dead mob held by the player still drops its lead;
	 * Minecraft returns PASS for dead mobs first.
	 */
	public ActionResultType interact(PlayerEntity player, Hand hand) {
		if (field_110168_bw == player) {
			func_110160_i(true, !player.creative);
			return ActionResultType.func_233537_a_(field_70170_p.field_72995_K);
		}
		return isAlive() ? func_233661_c_(player, hand) : ActionResultType.PASS;
	}

	private ActionResultType func_233661_c_(PlayerEntity player, Hand hand) {
		ItemStack stack = player.func_184586_b(hand);
		// Only needs no holder, unlike Minecraft, whose canBeLeashed also refuses monsters and
		// water mobs.
		if (stack.func_77973_b() == Items.LEAD && !func_110167_bD()) {
			func_110162_b(player, true);
			stack.func_190918_g(1);
			return ActionResultType.func_233537_a_(field_70170_p.field_72995_K);
		}
		return ActionResultType.PASS;
	}

	public void tick() {
		super.tick();
		if (!field_70170_p.field_72995_K) {
			field_70699_by.tick();
			func_110159_bB();
		}
	}

	/**
	 * Writes only the Leash tag, unlike Minecraft, which also stores equipment, drop chances,
	 * persistence and more.
	 */
	public void func_213281_b(CompoundNBT tag) {
		CompoundNBT leash = new CompoundNBT();
		if (field_110168_bw instanceof HangingEntity knot) {
			leash.putInt("X", knot.func_233580_cy_().func_177958_n());
			leash.putInt("Y", knot.func_233580_cy_().func_177956_o());
			leash.putInt("Z", knot.func_233580_cy_().func_177952_p());
		} else if (field_110168_bw != null) {
			leash.putUUID("UUID", field_110168_bw.func_110124_au());
		}
		if (field_110168_bw != null || field_110170_bx != null) {
			tag.func_218657_a("Leash", field_110168_bw != null ? leash : field_110170_bx.copy());
		}
	}

	public void func_70037_a(CompoundNBT tag) {
		if (tag.func_150297_b("Leash", 10)) {
			field_110170_bx = tag.func_74775_l("Leash");
		}
	}
}
