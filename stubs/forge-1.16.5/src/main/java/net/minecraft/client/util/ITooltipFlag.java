// Stand-in for Minecraft 1.16.5.
package net.minecraft.client.util;

public interface ITooltipFlag {
	ITooltipFlag NORMAL = () -> false;
	boolean isAdvanced();
}
