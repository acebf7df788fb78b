// Stand-in for Minecraft 1.16.5.
package net.minecraft.client.world;

import java.io.*;
import net.minecraft.world.*;

public class ClientWorld extends World {
	public ClientWorld(PrintStream out) { super(true, out); }
}
