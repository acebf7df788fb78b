// Stand-in for Minecraft 1.20.1.
package net.minecraft.world.entity.ai.goal;

/** No mob runs goals in this world, so switching their control flags changes nothing. */
public class GoalSelector {
	public void m_25374_(Goal.Flag flag) { }
	public void enableControlFlag(Goal.Flag flag) { }
}
