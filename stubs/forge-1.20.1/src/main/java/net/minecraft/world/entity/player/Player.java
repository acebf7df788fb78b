// Stand-in for Minecraft 1.20.1's player: the selected slot is the main hand; messages and drops
// are shown on the console.
package net.minecraft.world.entity.player;

import net.minecraft.nbt.*;
import net.minecraft.network.chat.*;
import net.minecraft.world.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.item.*;
import net.minecraft.world.item.*;
import net.minecraft.world.level.*;

public class Player extends LivingEntity {
    private final Inventory inventory = new Inventory();
    private final Abilities abilities = new Abilities();
    private final ItemCooldowns cooldowns = new ItemCooldowns();

    public Player(Level level) {
        super(EntityType.PLAYER, level);
    }

    public Inventory m_150109_() { return inventory; }
    public Abilities m_150110_() { return abilities; }
    public ItemCooldowns m_36335_() { return cooldowns; }

    @Override
    public ItemStack m_21120_(InteractionHand hand) {
        return hand == InteractionHand.MAIN_HAND ? inventory.getItem(inventory.selected) : super.m_21120_(hand);
    }

    @Override
    public void m_21008_(InteractionHand hand, ItemStack stack) {
        if (hand == InteractionHand.MAIN_HAND) {
            inventory.setItem(inventory.selected, stack);
        } else {
            super.m_21008_(hand, stack);
        }
    }

    public ItemEntity m_36176_(ItemStack stack, boolean includeThrowerName) {
        ItemEntity item = spawnAtLocation(stack);
        m_9236_().show("[drop] " + stack);
        return item;
    }

    public void m_5661_(Component message, boolean actionBar) {
        m_9236_().show((actionBar ? "[action bar] " : "[chat] ") + message.getString());
    }

    @Override public void m_213846_(Component message) { m_5661_(message, false); }

    @Override
    public void tick() {
        super.tick();
        cooldowns.tick();
    }

    @Override protected void m_7378_(CompoundTag tag) { }

    @Override
    protected void m_7380_(CompoundTag tag) { }
}
