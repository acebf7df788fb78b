// Stand-in for Minecraft 1.20.1.
package net.minecraft.world.entity.item;

import net.minecraft.nbt.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.item.*;
import net.minecraft.world.level.*;
import net.minecraft.world.phys.*;

public class ItemEntity extends Entity {
	private final ItemStack stack;

	public ItemEntity(Level level, Vec3 pos, ItemStack stack) {
		super(EntityType.ITEM, level);
		this.stack = stack;
		setPos(pos.f_82479_, pos.f_82480_, pos.f_82481_);
	}

	protected void m_8097_() { }
	protected void m_7378_(CompoundTag tag) { }
	/**
	 * Only text is saved and nothing is loaded; Minecraft stores a stack compound.
	 */
	protected void m_7380_(CompoundTag tag) { tag.putString("Item", stack.toString()); }
}
