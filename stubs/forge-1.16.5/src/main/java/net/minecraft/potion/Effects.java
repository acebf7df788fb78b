// Stand-in for Minecraft 1.16.5.
package net.minecraft.potion;

public final class Effects {
	public static final Effect field_76424_c = new Effect("speed");
}
