// Stand-in for Minecraft 1.16.5.
package net.minecraft.item;

import java.util.*;
import java.util.stream.*;
import net.minecraft.util.text.*;
import net.minecraftforge.registries.*;

public abstract class ItemGroup {
	public static final List<ItemGroup> GROUPS = new ArrayList<>();
	private final String label;
	private ItemStack icon;
	public ItemGroup(String label) { this.label = label; GROUPS.add(this); }
	public abstract ItemStack func_78016_d();
	public ITextComponent getDisplayName() { return new TranslationTextComponent("itemGroup." + label); }
	public ItemStack getIconItem() { return icon != null ? icon : (icon = func_78016_d()); }
	public List<Item> getItems() { return StreamSupport.stream(ForgeRegistries.ITEMS.spliterator(), false).filter(item -> item.group == this).collect(Collectors.toList()); }
}
