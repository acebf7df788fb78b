// Stand-in for Minecraft 1.20.1.
package net.minecraft.world.entity;

import java.util.*;
import net.minecraft.world.entity.animal.*;
import net.minecraft.world.level.*;

public class TamableAnimal extends Animal implements OwnableEntity {
	/**
	 * A plain field; Minecraft keeps the owner in synched entity data.
	 */
	private UUID owner;
	private boolean orderedToSit;
	public TamableAnimal(EntityType<? extends TamableAnimal> type, Level level) { super(type, level); }
	public UUID m_21805_() { return owner; }
	public void setOwnerUUID(UUID owner) { this.owner = owner; }
	public boolean m_21825_() { return orderedToSit; }
	public void setOrderedToSit(boolean sit) { orderedToSit = sit; }
}
