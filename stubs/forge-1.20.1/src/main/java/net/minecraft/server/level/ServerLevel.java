// Stand-in for Minecraft 1.20.1.
package net.minecraft.server.level;

import java.io.*;
import java.util.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.level.*;

public class ServerLevel extends Level {
	public ServerLevel(PrintStream out) { super(false, out); }
	public Entity getEntity(UUID id) { return getEntities().stream().filter(e -> e.m_20148_().equals(id)).findFirst().orElse(null); }
	/**
	 * Unlike Forge, posts no cancelable EntityJoinLevelEvent first.
	 */
	public boolean m_7967_(Entity entity) { return getEntity(entity.m_20148_()) == null && entities.add(entity); }
}
