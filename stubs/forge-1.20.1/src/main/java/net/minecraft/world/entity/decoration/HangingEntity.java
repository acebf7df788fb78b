// Stand-in for Minecraft 1.20.1.
package net.minecraft.world.entity.decoration;

import net.minecraft.world.entity.*;
import net.minecraft.world.level.*;

public abstract class HangingEntity extends Entity {
	protected HangingEntity(EntityType<? extends HangingEntity> type, Level level) { super(type, level); }
	protected void m_8097_() { }
	public abstract void m_7084_();
}
