/*
 * Using the rope on a block from one block tag ties every nearby mob linked to the player to a
 * single knot at that block. The client only reports the result; the server does the binding. The
 * knot and each bound mob are flagged as roped when their class implements IRopeable.
 */
package me.garvatec.retropetitems.item;

import java.util.List;

import me.garvatec.retropetitems.MCTItems;
import me.garvatec.retropetitems.util.IRopeable;

import net.minecraft.block.Block;
import net.minecraft.entity.Entity;
import net.minecraft.entity.MobEntity;
import net.minecraft.entity.item.LeashKnotEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.Item;
import net.minecraft.item.ItemUseContext;
import net.minecraft.tags.BlockTags;
import net.minecraft.util.ActionResultType;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

public class RopeItem extends Item {
    public RopeItem() {
        super(new Item.Properties().func_200916_a(MCTItems.ITEM_GROUP));
    }

    /**
     * Accepts any MobEntity; the player argument is ignored.
     */
    public boolean canBeUsedOn(PlayerEntity player, Entity entity) {
        return entity instanceof MobEntity;
    }

    @Override
    public ActionResultType func_195939_a(ItemUseContext itemUseContext) {
        World world = itemUseContext.func_195991_k();
        BlockPos blockPos = itemUseContext.func_195995_a();
        Block block = world.func_180495_p(blockPos).func_177230_c();

        // Blocks outside this tag return PASS, so other handling of the click can run.
        if (block.func_203417_a(BlockTags.field_219748_G)) {
            PlayerEntity player = itemUseContext.func_195999_j();

            // Binding needs both the server side and a player. A context without a player still
            // returns the same result.
            if (!world.field_72995_K && player != null) {
                bindPlayerMobsWithRope(player, world, blockPos);
            }

            return ActionResultType.func_233537_a_(world.field_72995_K);
        } else {
            return ActionResultType.PASS;
        }
    }

    /**
     * Creates the knot on the first matching mob and reuses it for the rest, so no knot appears
     * when nothing is bound. Returns SUCCESS if any mob was bound and PASS otherwise; the caller
     * above does not use this value.
     */
    public static ActionResultType bindPlayerMobsWithRope(PlayerEntity player, World world, BlockPos pos) {
        LeashKnotEntity leashKnotEntity = null;
        boolean bound = false;
        // The box reaches 7 from the block's integer corner on each axis. A block at (0, 64, 0)
        // gives a box from (-7, 57, -7) to (7, 71, 7), which is a cube and not a sphere.
        double radius = 7.0D;
        int x = pos.func_177958_n();
        int y = pos.func_177956_o();
        int z = pos.func_177952_p();
        List<MobEntity> mobs = world.func_217357_a(MobEntity.class, new AxisAlignedBB(x - radius, y - radius, z - radius, x + radius, y + radius, z + radius));

        for (MobEntity mobEntity : mobs) {
            // Only mobs linked to this player are moved to the knot; other mobs in range are left
            // alone.
            if (mobEntity.func_110166_bE() == player) {
                if (leashKnotEntity == null) {
                    leashKnotEntity = LeashKnotEntity.func_213855_a(world, pos);
                }

                // The knot gets the roped flag only if its runtime class implements IRopeable.
                if (leashKnotEntity instanceof IRopeable) {
                    ((IRopeable) leashKnotEntity).setRoped(true);
                }

                mobEntity.func_110162_b(leashKnotEntity, true);
                if (mobEntity instanceof IRopeable) {
                    ((IRopeable) mobEntity).setRoped(true);
                }

                bound = true;
            }
        }

        return bound ? ActionResultType.SUCCESS : ActionResultType.PASS;
    }
}
