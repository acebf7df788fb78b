// Stand-in for Minecraft 1.16.5.
package net.minecraft.item;

import java.util.function.*;
import net.minecraft.entity.*;
import net.minecraft.entity.player.*;
import net.minecraft.nbt.*;
import net.minecraft.util.*;
import net.minecraftforge.registries.*;

public final class ItemStack {
	public static final ItemStack EMPTY = new ItemStack(Items.AIR, 0);
	private final Item item;
	private int count;
	private CompoundNBT tag;
	public ItemStack(IItemProvider item) { this(item, 1); }
	public ItemStack(IItemProvider item, int count) { this.item = item.asItem(); this.count = count; }
	public boolean isEmpty() { return item == Items.AIR || count <= 0; }
	public Item func_77973_b() { return isEmpty() ? Items.AIR : item; }
	public CompoundNBT func_77978_p() { return tag; }
	public CompoundNBT func_196082_o() { return tag != null ? tag : (tag = new CompoundNBT()); }
	public void func_190918_g(int amount) { count -= amount; }
	public String toString() { return count + " " + ForgeRegistries.ITEMS.getKey(func_77973_b()) + (tag != null ? " " + tag : ""); }

	public <T extends LivingEntity> void func_222118_a(int amount, T entity, Consumer<T> onBroken) {
		if (entity.field_70170_p.field_72995_K || entity instanceof PlayerEntity player && player.creative || item.maxDamage <= 0) {
			return;
		}
		// Adds the full amount, unlike Minecraft, where Unbreaking can cancel points of damage.
		int damage = (tag != null ? tag.getInt("Damage") : 0) + amount;
		func_196082_o().putInt("Damage", damage < item.maxDamage ? damage : 0);
		if (damage >= item.maxDamage) {
			onBroken.accept(entity);
			func_190918_g(1);
		}
	}
}
