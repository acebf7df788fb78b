// Stand-in for Minecraft 1.20.1.
package net.minecraft.client.multiplayer;

import java.io.*;
import net.minecraft.world.level.*;

public class ClientLevel extends Level {
	public ClientLevel(PrintStream out) { super(true, out); }
}
