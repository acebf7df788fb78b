// Stand-in for Minecraft 1.20.1.
package net.minecraft.world.item;

import java.util.*;
import javax.annotation.*;
import net.minecraftforge.registries.*;
import net.minecraft.network.chat.*;
import net.minecraft.world.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.player.*;
import net.minecraft.world.item.context.*;
import net.minecraft.world.level.*;

public class Item implements ItemLike {
	final int maxStackSize, maxDamage;
	public Item(Properties properties) { maxStackSize = properties.maxStackSize; maxDamage = properties.maxDamage; }
	public Item asItem() { return this; }
	public Component getDescription() { return Component.m_237115_("item." + ForgeRegistries.ITEMS.getKey(this).toString().replace(':', '.')); }
	public InteractionResult m_6225_(UseOnContext context) { return InteractionResult.PASS; }
	public InteractionResultHolder<ItemStack> m_7203_(Level level, Player player, InteractionHand hand) { return InteractionResultHolder.m_19098_(player.m_21120_(hand)); }
	public InteractionResult interactLivingEntity(ItemStack stack, Player player, LivingEntity target, InteractionHand hand) { return InteractionResult.PASS; }
	public void m_7373_(ItemStack stack, @Nullable Level level, List<Component> tooltip, TooltipFlag flag) { }
	/**
	 * An empty Enchantments list still counts here, while Minecraft's isEnchanted needs at least
	 * one entry.
	 */
	public boolean m_5812_(ItemStack stack) { return stack.m_41783_() != null && stack.m_41783_().m_128425_("Enchantments", 9); }

	public static class Properties {
		private int maxStackSize = 64, maxDamage;

		public Properties m_41487_(int maxStackSize) {
			if (maxDamage > 0) {
				throw new RuntimeException("Unable to have damage AND stack.");
			}
			this.maxStackSize = maxStackSize;
			return this;
		}

		public Properties m_41503_(int maxDamage) { this.maxDamage = maxDamage; maxStackSize = 1; return this; }
	}
}
