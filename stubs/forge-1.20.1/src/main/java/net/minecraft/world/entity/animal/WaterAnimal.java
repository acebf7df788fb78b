// Stand-in for Minecraft 1.20.1.
package net.minecraft.world.entity.animal;

import net.minecraft.world.entity.*;
import net.minecraft.world.level.*;

/**
 * No suffocation out of water, unlike Minecraft.
 */
public class WaterAnimal extends PathfinderMob {
	public WaterAnimal(EntityType<? extends WaterAnimal> type, Level level) { super(type, level); }
}
