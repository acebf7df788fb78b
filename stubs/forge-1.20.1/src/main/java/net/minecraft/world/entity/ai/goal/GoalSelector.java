// Stand-in for Minecraft 1.20.1's goal selector: which control flags are switched off.
package net.minecraft.world.entity.ai.goal;

import java.util.*;

public class GoalSelector {
    private final Set<Goal.Flag> disabledFlags = EnumSet.noneOf(Goal.Flag.class);
    public void m_25374_(Goal.Flag flag) { disabledFlags.add(flag); }
    public void enableControlFlag(Goal.Flag flag) { disabledFlags.remove(flag); }
    public boolean isDisabled(Goal.Flag flag) { return disabledFlags.contains(flag); }
}
