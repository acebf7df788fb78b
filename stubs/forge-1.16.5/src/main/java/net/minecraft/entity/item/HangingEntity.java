// Stand-in for Minecraft 1.16.5.
package net.minecraft.entity.item;

import net.minecraft.entity.*;
import net.minecraft.world.*;

public abstract class HangingEntity extends Entity {
	protected HangingEntity(EntityType<? extends HangingEntity> type, World world) { super(type, world); }
	protected void func_70088_a() { }
}
