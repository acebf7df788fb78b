// Stand-in for Minecraft 1.20.1's item stack: item, count and tag (damage is the tag's "Damage").
package net.minecraft.world.item;

import java.util.function.*;
import net.minecraft.core.registries.*;
import net.minecraft.nbt.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.player.*;
import net.minecraft.world.level.*;

public final class ItemStack {
    public static final ItemStack EMPTY = new ItemStack(Items.AIR, 0);
    private final Item item;
    private int count;
    private CompoundTag tag;

    public ItemStack(ItemLike item) {
        this(item, 1);
    }

    public ItemStack(ItemLike item, int count) {
        this.item = item.asItem();
        this.count = count;
    }

    public boolean isEmpty() { return item == Items.AIR || count <= 0; }
    public Item m_41720_() { return isEmpty() ? Items.AIR : item; }
    public boolean m_150930_(Item other) { return m_41720_() == other; }
    public CompoundTag m_41783_() { return tag; }

    public CompoundTag m_41784_() {
        if (tag == null) {
            tag = new CompoundTag();
        }
        return tag;
    }

    public void m_41751_(CompoundTag tag) { this.tag = tag; }
    public int m_41613_() { return count; }
    public void setCount(int count) { this.count = count; }
    public void m_41774_(int amount) { count -= amount; }

    public ItemStack copy() {
        ItemStack copy = new ItemStack(item, count);
        copy.tag = tag != null ? tag.m_6426_() : null;
        return copy;
    }

    public ItemStack m_41620_(int amount) {
        ItemStack split = copy();
        split.count = Math.min(amount, count);
        count -= split.count;
        return split;
    }

    public int getDamageValue() { return tag != null ? tag.getInt("Damage") : 0; }

    /** Wears the item by the amount, except on the client or in creative; a worn-out one breaks. */
    public <T extends LivingEntity> void m_41622_(int amount, T entity, Consumer<T> onBroken) {
        if (entity.m_9236_().f_46443_ || entity instanceof Player player && player.m_150110_().f_35937_ || item.getMaxDamage() <= 0) {
            return;
        }
        int damage = getDamageValue() + amount;
        m_41784_().putInt("Damage", damage);
        if (damage >= item.getMaxDamage()) {
            onBroken.accept(entity);
            m_41774_(1);
            tag.putInt("Damage", 0);
        }
    }

    @Override
    public String toString() {
        return count + " " + BuiltInRegistries.ITEM.getKey(m_41720_()) + (tag != null ? " " + tag : "");
    }
}
