// Stand-in for Minecraft 1.20.1's player inventory: 36 slots, the selected one held.
package net.minecraft.world.entity.player;

import java.util.*;
import net.minecraft.world.item.*;

public class Inventory {
    private final ItemStack[] items = new ItemStack[36];
    public int selected;

    public Inventory() {
        Arrays.fill(items, ItemStack.EMPTY);
    }

    public ItemStack getItem(int slot) { return items[slot]; }
    public void setItem(int slot, ItemStack stack) { items[slot] = stack; }

    /** Fills stacks of the same item and tag, then empty slots; false if some is left over. */
    public boolean m_36054_(ItemStack stack) {
        for (int slot = 0; slot < items.length && !stack.isEmpty(); slot++) {
            ItemStack held = items[slot];
            if (held.isEmpty()) {
                items[slot] = stack.m_41620_(stack.m_41613_());
            } else if (held.m_150930_(stack.m_41720_()) && Objects.equals(held.m_41783_(), stack.m_41783_())) {
                int moved = Math.min(stack.m_41613_(), held.m_41720_().getMaxStackSize() - held.m_41613_());
                held.setCount(held.m_41613_() + moved);
                stack.m_41774_(moved);
            }
        }
        return stack.isEmpty();
    }
}
