// Stand-in for Minecraft 1.20.1's random source.
package net.minecraft.util;

import java.util.*;

public class RandomSource {
    private final Random random = new Random();
    public static RandomSource create() { return new RandomSource(); }
    public int m_188503_(int bound) { return random.nextInt(bound); }
}
