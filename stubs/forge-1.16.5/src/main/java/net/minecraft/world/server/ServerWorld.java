// Stand-in for Minecraft 1.16.5.
package net.minecraft.world.server;

import java.io.*;
import net.minecraft.entity.*;
import net.minecraft.world.*;

public class ServerWorld extends World {
	public ServerWorld(PrintStream out) { super(false, out); }
	public boolean func_217376_c(Entity entity) { return getEntity(entity.func_110124_au()) == null && entities.add(entity); }
}
