// Stand-in for Minecraft 1.16.5.
package net.minecraft.entity.ai.goal;

public abstract class Goal {
	public enum Flag { MOVE, LOOK, JUMP, TARGET }
}
