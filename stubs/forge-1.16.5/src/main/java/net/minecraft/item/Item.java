// Stand-in for Minecraft 1.16.5.
package net.minecraft.item;

import java.util.*;
import javax.annotation.*;
import net.minecraft.client.util.*;
import net.minecraft.entity.*;
import net.minecraft.entity.player.*;
import net.minecraft.util.*;
import net.minecraft.util.text.*;
import net.minecraft.world.*;
import net.minecraftforge.registries.*;

public class Item implements IItemProvider {
	final int maxDamage;
	final ItemGroup group;
	public Item(Properties properties) { maxDamage = properties.maxDamage; group = properties.group; }
	public Item asItem() { return this; }
	public ITextComponent getDescription() { return new TranslationTextComponent("item." + ForgeRegistries.ITEMS.getKey(this).toString().replace(':', '.')); }
	public ActionResultType func_111207_a(ItemStack stack, PlayerEntity player, LivingEntity target, Hand hand) { return ActionResultType.PASS; }
	public ActionResultType func_195939_a(ItemUseContext context) { return ActionResultType.PASS; }
	public ActionResult<ItemStack> func_77659_a(World world, PlayerEntity player, Hand hand) { return ActionResult.func_226250_c_(player.func_184586_b(hand)); }
	public void func_77624_a(ItemStack stack, @Nullable World world, List<ITextComponent> tooltip, ITooltipFlag flag) { }

	public static class Properties {
		private int maxDamage;
		private ItemGroup group;

		/**
		 * Ignores the size, unlike Minecraft, where it caps the stack.
		 */
		public Properties func_200917_a(int maxStackSize) { return this; }
		public Properties func_200918_c(int maxDamage) { this.maxDamage = maxDamage; return this; }
		public Properties func_200916_a(ItemGroup group) { this.group = group; return this; }
	}
}
