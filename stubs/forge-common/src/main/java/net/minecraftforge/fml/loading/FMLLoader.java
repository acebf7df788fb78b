// Stand-in for Forge's loader facts.
package net.minecraftforge.fml.loading;

import net.minecraftforge.api.distmarker.*;

public class FMLLoader {
	public static Dist getDist() { return Dist.CLIENT; }
}
