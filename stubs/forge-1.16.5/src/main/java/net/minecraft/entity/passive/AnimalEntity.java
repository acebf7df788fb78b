// Stand-in for Minecraft 1.16.5.
package net.minecraft.entity.passive;

import net.minecraft.entity.*;
import net.minecraft.world.*;

public class AnimalEntity extends CreatureEntity {
	public AnimalEntity(EntityType<? extends AnimalEntity> type, World world) { super(type, world); }
}
