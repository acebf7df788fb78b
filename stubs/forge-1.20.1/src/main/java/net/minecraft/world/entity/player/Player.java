// Stand-in for Minecraft 1.20.1.
package net.minecraft.world.entity.player;

import net.minecraft.nbt.*;
import net.minecraft.network.chat.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.item.*;
import net.minecraft.world.item.*;
import net.minecraft.world.level.*;

public class Player extends LivingEntity {
	private final Inventory inventory = new Inventory();
	private final Abilities abilities = new Abilities();
	private final ItemCooldowns cooldowns = new ItemCooldowns();
	public Player(Level level) { super(EntityType.PLAYER, level); }
	public Inventory m_150109_() { return inventory; }
	public Abilities m_150110_() { return abilities; }
	public ItemCooldowns m_36335_() { return cooldowns; }
	public void m_5661_(Component message, boolean actionBar) { m_9236_().show((actionBar ? "[action bar] " : "[chat] ") + message.getString()); }
	public void m_213846_(Component message) { m_5661_(message, false); }
	protected void m_7378_(CompoundTag tag) { }
	protected void m_7380_(CompoundTag tag) { }

	/**
	 * includeThrowerName is ignored; Minecraft's drop throws the item from eye height and can
	 * record the thrower.
	 */
	public ItemEntity m_36176_(ItemStack stack, boolean includeThrowerName) { return spawnAtLocation(stack); }

	public void tick() { super.tick(); cooldowns.tick(); }
}
