// Stand-in for Minecraft 1.16.5.
package net.minecraft.entity.item;

import net.minecraft.entity.*;
import net.minecraft.nbt.*;
import net.minecraft.util.*;
import net.minecraft.util.math.*;
import net.minecraft.world.*;

public class LeashKnotEntity extends HangingEntity {
	public LeashKnotEntity(EntityType<? extends LeashKnotEntity> type, World world) { super(type, world); }
	public void func_213281_b(CompoundNBT tag) { }
	public void func_70037_a(CompoundNBT tag) { }

	public LeashKnotEntity(World world, BlockPos pos) {
		this(EntityType.LEASH_KNOT, world);
		func_70107_b(pos.func_177958_n() + 0.5, pos.func_177956_o() + 0.375, pos.func_177952_p() + 0.5);
	}

	public static LeashKnotEntity func_213855_a(World world, BlockPos pos) {
		return world.func_217357_a(LeashKnotEntity.class, new AxisAlignedBB(pos.func_177958_n(), pos.func_177956_o(), pos.func_177952_p(), pos.func_177958_n() + 1,
				pos.func_177956_o() + 1, pos.func_177952_p() + 1)).stream().filter(knot -> knot.func_233580_cy_().equals(pos)).findFirst().orElseGet(() -> {
			LeashKnotEntity knot = new LeashKnotEntity(world, pos);
			world.func_217376_c(knot);
			world.playSound(knot.position(), SoundEvents.LEASH_KNOT_PLACE);
			return knot;
		});
	}
}
