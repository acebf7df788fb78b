// Stand-in for Forge's loader facts: the console plays an integrated game, so the side is the client.
package net.minecraftforge.fml.loading;

import net.minecraftforge.api.distmarker.*;

public class FMLLoader {
    public static Dist getDist() {
        return Dist.CLIENT;
    }
}
