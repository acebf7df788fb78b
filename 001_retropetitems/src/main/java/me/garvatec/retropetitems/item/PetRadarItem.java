/*
 * Right-click item that lists the player's own living ownable entities within 60 blocks as chat
 * messages, nearest first, each with its distance in whole blocks. It then puts the item on a
 * 20-tick cooldown. All of this happens only when f_46443_ is false; otherwise the stack is
 * returned unchanged.
 */
package me.garvatec.retropetitems.item;

import java.util.Comparator;
import java.util.List;
import java.util.UUID;

import net.minecraft.ChatFormatting;
import net.minecraft.network.chat.Component;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.OwnableEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public class PetRadarItem extends Item {

    private static final double RANGE = 60.0;
    private static final int COOLDOWN_TICKS = 20;

    public PetRadarItem(Properties properties) {
        super(properties);
    }

    @Override
    public InteractionResultHolder<ItemStack> m_7203_(Level level, Player player, InteractionHand hand) {
        ItemStack stack = player.m_21120_(hand);
        if (level.f_46443_) {
            return InteractionResultHolder.m_19090_(stack);
        }

        UUID playerUuid = player.m_20148_();
        // Inflating the box by RANGE gives a cube, so the extra test against RANGE * RANGE (3600)
        // trims the corners down to a 60-block sphere without taking a square root for each
        // entity.
        List<Entity> tamedAnimals = level.m_6249_(player, player.m_20191_().m_82400_(RANGE),
                entity -> entity instanceof OwnableEntity ownable && entity.m_6084_()
                        && playerUuid.equals(ownable.m_21805_())
                        && entity.m_20280_(player) <= RANGE * RANGE);
        tamedAnimals.sort(Comparator.comparingDouble(player::m_20280_));

        if (tamedAnimals.isEmpty()) {
            player.m_213846_(Component.m_237115_("retropetitems.no_tamed_animals_nearby")
                    .m_130940_(ChatFormatting.GREEN));
        } else {
            for (Entity animal : tamedAnimals) {
                // The cast truncates, so a pet 7.9 blocks away is shown as 7.
                int distance = (int) animal.m_20270_(player);
                player.m_213846_(Component.m_237110_("retropetitems.tamed_animal_detected",
                        animal.m_7755_().m_6881_().m_130940_(ChatFormatting.GREEN),
                        Component.m_237113_(String.valueOf(distance)).m_130940_(ChatFormatting.YELLOW))
                        .m_130940_(ChatFormatting.DARK_GREEN));
            }
        }

        // The cooldown applies whether or not any pet was found.
        player.m_36335_().m_41524_(this, COOLDOWN_TICKS);
        return InteractionResultHolder.m_19096_(stack);
    }
}
