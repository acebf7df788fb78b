// Stand-in for Minecraft 1.20.1.
package net.minecraft.world.entity;

import java.util.*;

public interface OwnableEntity {
	UUID m_21805_();
}
