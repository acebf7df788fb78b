// Stand-in for Minecraft 1.20.1.
package net.minecraft.world.item;

import java.util.function.*;
import net.minecraftforge.registries.*;
import net.minecraft.nbt.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.player.*;
import net.minecraft.world.level.*;

public final class ItemStack {
	public static final ItemStack EMPTY = new ItemStack(Items.AIR, 0);
	private final Item item;
	private int count;
	private CompoundTag tag;
	public ItemStack(ItemLike item) { this(item, 1); }
	public ItemStack(ItemLike item, int count) { this.item = item.asItem(); this.count = count; }
	public boolean isEmpty() { return item == Items.AIR || count <= 0; }
	public Item m_41720_() { return isEmpty() ? Items.AIR : item; }
	public boolean m_150930_(Item other) { return m_41720_() == other; }
	public CompoundTag m_41783_() { return tag; }
	public CompoundTag m_41784_() { return tag != null ? tag : (tag = new CompoundTag()); }
	public void m_41751_(CompoundTag tag) { this.tag = tag; }
	public int m_41613_() { return count; }
	public void m_41774_(int amount) { count -= amount; }
	public String toString() { return count + " " + ForgeRegistries.ITEMS.getKey(m_41720_()) + (tag != null ? " " + tag : ""); }

	public ItemStack m_41620_(int amount) {
		ItemStack split = new ItemStack(item, Math.min(amount, count));
		split.tag = tag != null ? tag.m_6426_() : null;
		count -= split.count;
		return split;
	}

	public <T extends LivingEntity> void m_41622_(int amount, T entity, Consumer<T> onBroken) {
		if (entity.m_9236_().f_46443_ || entity instanceof Player player && player.m_150110_().f_35937_ || item.maxDamage <= 0) {
			return;
		}
		// Unbreaking and the Unbreakable tag are ignored here, though in Minecraft either can
		// spare the item damage.
		int damage = (tag != null ? tag.getInt("Damage") : 0) + amount;
		m_41784_().putInt("Damage", damage < item.maxDamage ? damage : 0);
		if (damage >= item.maxDamage) {
			onBroken.accept(entity);
			m_41774_(1);
		}
	}
}
