// Stand-in for Minecraft 1.16.5.
package net.minecraft.entity.ai.goal;

/** No mob runs goals in this world, so switching their control flags changes nothing. */
public class GoalSelector {
	public void func_220886_b(Goal.Flag flag) { }
	public void enableControlFlag(Goal.Flag flag) { }
}
