// Stand-in for Minecraft 1.16.5.
package net.minecraft.entity.passive;

import java.util.*;
import net.minecraft.entity.*;
import net.minecraft.world.*;

public class TameableEntity extends AnimalEntity {
	private UUID owner;

	public TameableEntity(EntityType<? extends TameableEntity> type, World world) { super(type, world); }
	public void setOwnerUUID(UUID owner) { this.owner = owner; }
	/**
	 * Accepts any living owner; Minecraft looks up players only.
	 */
	public LivingEntity func_70902_q() { return owner != null && field_70170_p.getEntity(owner) instanceof LivingEntity living ? living : null; }
}
