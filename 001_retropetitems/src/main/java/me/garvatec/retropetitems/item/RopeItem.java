/*
 * Rope that leashes a mob to the player and marks it through IRopeable, and that can later move
 * every mob leashed to the player onto a knot at a clicked block. CommonEvents calls canRope and
 * then ropeMob for entity clicks, and bindPlayerMobsToFence for block clicks. The item itself
 * overrides no use methods.
 */
package me.garvatec.retropetitems.item;

import me.garvatec.retropetitems.registry.ModSounds;
import me.garvatec.retropetitems.registry.ModTags;
import me.garvatec.retropetitems.util.IRopeable;

import net.minecraft.core.BlockPos;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.decoration.LeashFenceKnotEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.gameevent.GameEvent;
import net.minecraft.world.phys.AABB;
import net.minecraftforge.common.Tags;

public class RopeItem extends Item {

    private static final double BIND_SEARCH_RADIUS = 64.0;

    public RopeItem(Properties properties) {
        super(properties);
    }

    /**
     * Only living mobs for which m_21523_ is false, that implement IRopeable, and that are in
     * neither the Forge bosses tag nor the rope blacklist qualify.
     */
    public static boolean canRope(Player player, Entity entity) {
        return entity instanceof Mob mob
                && mob.m_6084_()
                && !mob.m_21523_()
                && !mob.m_6095_().m_204039_(Tags.EntityTypes.BOSSES)
                && !mob.m_6095_().m_204039_(ModTags.ROPE_BLACKLIST)
                && entity instanceof IRopeable;
    }

    public static void ropeMob(Player player, Mob mob, ItemStack stack) {
        mob.m_21463_(player, true);
        ((IRopeable) mob).retropetitems$setRoped(true);

        // One rope is used per mob unless f_35937_ is set on the player's abilities.
        if (!player.m_150110_().f_35937_) {
            stack.m_41774_(1);
        }
        mob.m_9236_().m_5594_(null, mob.m_20183_(), ModSounds.ROPE.get(), SoundSource.PLAYERS, 1f, 1f);
        mob.m_146852_(GameEvent.f_223708_, player);
    }

    public static InteractionResult bindPlayerMobsToFence(Player player, Level level, BlockPos pos) {
        LeashFenceKnotEntity knot = null;
        boolean bound = false;

        AABB area = new AABB(pos).m_82400_(BIND_SEARCH_RADIUS);
        // Matches mobs within 64 blocks whose m_21524_ is this player. The knot is created only on
        // the first match, so no knot appears when nothing is bound, and every match shares that
        // knot.
        for (Mob mob : level.m_6443_(Mob.class, area, m -> m.m_21524_() == player)) {
            if (knot == null) {
                knot = LeashFenceKnotEntity.m_31844_(level, pos);
                knot.m_7084_();
            }
            mob.m_21463_(knot, true);
            // The knot is marked roped if any bound mob is roped. Nothing here sets the mark back
            // to false.
            if (IRopeable.isRoped(mob) && knot instanceof IRopeable ropeableKnot) {
                ropeableKnot.retropetitems$setRoped(true);
            }
            bound = true;
        }

        if (bound) {
            level.m_220407_(GameEvent.f_157791_, pos, GameEvent.Context.m_223717_(player));
            return InteractionResult.SUCCESS;
        }
        return InteractionResult.PASS;
    }
}
