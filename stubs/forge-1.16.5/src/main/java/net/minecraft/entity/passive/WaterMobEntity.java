// Stand-in for Minecraft 1.16.5.
package net.minecraft.entity.passive;

import net.minecraft.entity.*;
import net.minecraft.world.*;

/**
 * Takes a lead here; in Minecraft water mobs refuse one.
 */
public class WaterMobEntity extends CreatureEntity {
	public WaterMobEntity(EntityType<? extends WaterMobEntity> type, World world) { super(type, world); }
}
