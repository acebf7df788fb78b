// Stand-in for Minecraft 1.16.5.
package net.minecraft.entity.item;

import net.minecraft.entity.*;
import net.minecraft.item.*;
import net.minecraft.nbt.*;
import net.minecraft.util.math.vector.*;
import net.minecraft.world.*;

public class ItemEntity extends Entity {
	private final ItemStack stack;

	public ItemEntity(World world, Vector3d pos, ItemStack stack) {
		super(EntityType.ITEM, world);
		this.stack = stack;
		func_70107_b(pos.field_72450_a, pos.field_72448_b, pos.field_72449_c);
	}

	protected void func_70088_a() { }
	protected void func_70037_a(CompoundNBT tag) { }
	/**
	 * Saves Item as text; Minecraft saves an item compound.
	 */
	protected void func_213281_b(CompoundNBT tag) { tag.putString("Item", stack.toString()); }
}
