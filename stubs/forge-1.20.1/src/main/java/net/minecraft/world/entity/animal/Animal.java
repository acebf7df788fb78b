// Stand-in for Minecraft 1.20.1.
package net.minecraft.world.entity.animal;

import net.minecraft.world.entity.*;
import net.minecraft.world.level.*;

/**
 * Lacks Minecraft's breeding and love-mode state.
 */
public class Animal extends PathfinderMob {
	public Animal(EntityType<? extends Animal> type, Level level) { super(type, level); }
}
