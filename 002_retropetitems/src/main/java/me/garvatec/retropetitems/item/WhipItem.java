/*
 * When used on a block on the server, the whip applies an effect for 600 ticks at amplifier 1 to
 * every AnimalEntity in a flat box around the click point. It then plays the whip sound and, if a
 * player is present, charges the stack one use. If no animals are in range, nothing happens and it
 * passes.
 */
package me.garvatec.retropetitems.item;

import java.util.List;

import me.garvatec.retropetitems.MCTItems;
import me.garvatec.retropetitems.MCTSounds;

import net.minecraft.entity.passive.AnimalEntity;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.ItemUseContext;
import net.minecraft.potion.EffectInstance;
import net.minecraft.potion.Effects;
import net.minecraft.util.ActionResultType;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.world.server.ServerWorld;

public class WhipItem extends Item {

    public WhipItem() {
        super(new Properties().func_200918_c(900).func_200916_a(MCTItems.ITEM_GROUP));
    }

    @Override
    public ActionResultType func_195939_a(ItemUseContext itemUseContext) {
        if (!(itemUseContext.func_195991_k() instanceof ServerWorld)) {
            return ActionResultType.PASS;
        }

        ItemStack itemStack = itemUseContext.func_195996_i();

        // The box starts as a single point at the click location and grows by 15, 3 and 15. A
        // click at (100.5, 64, 20.5) covers x 85.5 to 115.5, y 61 to 67 and z 5.5 to 35.5.
        AxisAlignedBB aabb = new AxisAlignedBB(itemUseContext.func_221532_j(), itemUseContext.func_221532_j()).func_72314_b(15, 3, 15);

        List<AnimalEntity> entities = itemUseContext.func_195991_k().func_217357_a(AnimalEntity.class, aabb);

        if (entities.isEmpty()) {
            // With no animals found, there is no sound and no cost to the stack.
            return ActionResultType.PASS;
        }
        
        for (AnimalEntity animal : entities) {
            // 600 ticks is 30 seconds at 20 ticks per second, and amplifier 1 is the effect's
            // second level.
            animal.func_195064_c(new EffectInstance(Effects.field_76424_c, 600, 1, false, false));
        }

        itemUseContext.func_195991_k().func_184133_a(null, itemUseContext.func_195995_a(), MCTSounds.WHIP.get(), SoundCategory.PLAYERS, 1f, 1f);

        // The context may have no player, and in that case the stack is left unchanged.
        if (itemUseContext.func_195999_j() != null) {
            itemStack.func_222118_a(1, itemUseContext.func_195999_j(), (holder) -> {
                holder.func_213334_d(itemUseContext.func_221531_n());
            });
        }

        return ActionResultType.SUCCESS;
    }
}
