/*
 * When used on the server, lists the player's tamed entities within 60 blocks, nearest first, in
 * messages to that player. Each message carries the pet's name and its distance rounded down to
 * whole blocks. If none are found, a single notice is sent instead. The item keeps no state, and
 * on the server it always returns success.
 */
package me.garvatec.retropetitems.item;

import java.util.Comparator;
import java.util.List;

import me.garvatec.retropetitems.MCTItems;

import net.minecraft.entity.Entity;
import net.minecraft.entity.passive.TameableEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ActionResult;
import net.minecraft.util.Hand;
import net.minecraft.util.text.StringTextComponent;
import net.minecraft.util.text.TextFormatting;
import net.minecraft.util.text.TranslationTextComponent;
import net.minecraft.world.World;

public class PetRadarItem extends Item {
    public PetRadarItem() {
        super(new Item.Properties().func_200917_a(1).func_200916_a(MCTItems.ITEM_GROUP));
    }

    @Override
    public ActionResult<ItemStack> func_77659_a(World world, PlayerEntity player, Hand hand) {
        // The client returns at once, so only the server scans the world and sends messages.
        if (world.field_72995_K) {
            return ActionResult.func_226250_c_(player.func_184586_b(hand));
        }

        // The box grows by 60 on every side, which makes a cube. The distance test then trims it
        // to 60 blocks: a pet 50 east and 50 north lies inside the box but is about 70.7 away, so
        // it is skipped.
        List<Entity> entities = world.func_175674_a(null, player.func_174813_aQ().func_186662_g(60), (entity) ->
                entity instanceof TameableEntity && ((TameableEntity) entity).func_70902_q() == player && entity.func_70032_d(player) <= 60);

        // Sorts the list so the nearest pets are reported first.
        entities.sort(Comparator.comparingDouble(player::func_70068_e));

        if (entities.isEmpty()) {
            player.func_145747_a(new TranslationTextComponent("retropetitems.no_tamed_animals_nearby").func_240699_a_(TextFormatting.GREEN), player.func_110124_au());
        } else {
            for (Entity entity : entities) {
                // The cast truncates, so a distance of 12.9 is shown as 12.
                int distance = (int)entity.func_70032_d(player);
                player.func_145747_a(new TranslationTextComponent("retropetitems.tamed_animal_detected", entity.func_200200_C_().func_230532_e_().func_240699_a_(TextFormatting.GREEN), new StringTextComponent(String.valueOf(distance)).func_240699_a_(TextFormatting.YELLOW)).func_240699_a_(TextFormatting.DARK_GREEN), player.func_110124_au());
            }
        }

        return ActionResult.func_226248_a_(player.func_184586_b(hand));
    }
}
