/*
 * Replaces the pathfinder leash step for mobs whose rope flag is set; unroped mobs keep the usual
 * path. A roped mob first gets the base Mob leash step, then reacts by its distance to the holder.
 * Past 60 blocks it teleports near the holder, past 6 it is pulled by velocity, and closer than
 * that it may path to a point short of the holder. Tamed animals for which m_21825_ is true are
 * not moved; they drop the leash once the holder is past 60.
 */
package me.garvatec.retropetitems.mixin;

import me.garvatec.retropetitems.util.IRopeable;

import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.PathfinderMob;
import net.minecraft.world.entity.TamableAnimal;
import net.minecraft.world.entity.ai.goal.Goal;
import net.minecraft.world.entity.animal.WaterAnimal;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.LeavesBlock;
import net.minecraft.world.level.pathfinder.BlockPathTypes;
import net.minecraft.world.level.pathfinder.WalkNodeEvaluator;
import net.minecraft.world.phys.Vec3;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(PathfinderMob.class)
public abstract class PathfinderMobMixin extends Mob {
    @Unique
    private static final float RETROPETITEMS$TELEPORT_DISTANCE = 60.0F;

    @Shadow
    protected abstract void m_7880_(float leashDistance);

    @Shadow
    protected abstract double m_5823_();

    @Shadow
    protected abstract boolean m_213814_();

    protected PathfinderMobMixin(EntityType<? extends Mob> type, Level level) {
        super(type, level);
    }

    @Inject(method = "tickLeash", at = @At("HEAD"), cancellable = true)
    private void retropetitems$tickRope(CallbackInfo ci) {
        if (!IRopeable.isRoped(this)) {
            return;
        }

        // Cancelling keeps the PathfinderMob body from also running this tick.
        ci.cancel();

        // The pathfinder leash logic is replaced for roped mobs; the base Mob leash
        // handling still runs.
        super.m_6119_();

        Entity holder = m_21524_();
        // Positions in another level can't be compared, so nothing past this point runs then.
        if (holder == null || holder.m_9236_() != m_9236_()) {
            return;
        }

        m_21446_(holder.m_20183_(), 5);

        float distance = m_20270_(holder);
        if (((Object)this) instanceof TamableAnimal tamable && tamable.m_21825_()) {
            if (distance > RETROPETITEMS$TELEPORT_DISTANCE) {
                m_21455_(true, true);
            }
            return;
        }

        m_7880_(distance);

        if (distance > RETROPETITEMS$TELEPORT_DISTANCE) {
            retropetitems$teleportToHolder(holder);
        } else if (distance > 6.0F) {
            // Each offset is divided by the distance, so dx, dy and dz lie in [-1, 1]. A holder 10
            // away at offsets (6, 0, 8) gives dx 0.6 and dz 0.8, which add 0.144 and 0.256 to the
            // velocity.
            double dx = (holder.m_20185_() - m_20185_()) / distance;
            double dy = (holder.m_20186_() - m_20186_()) / distance;
            double dz = (holder.m_20189_() - m_20189_()) / distance;

            // Pull toward the holder; the squared components keep the sign of each axis.
            m_20256_(m_20184_().m_82520_(Math.copySign(dx * dx * 0.4, dx), Math.copySign(dy * dy * 0.4, dy), Math.copySign(dz * dz * 0.4, dz)));

            m_245125_();
        } else if (m_213814_()) {
            f_21345_.m_25374_(Goal.Flag.MOVE);

            // The unit vector toward the holder is scaled to the distance minus 2, clamped at 0,
            // so the target stops 2 blocks short. At distance 5, the goal point is 3 blocks toward
            // the holder.
            Vec3 toHolder = new Vec3(
                    holder.m_20185_() - m_20185_(),
                    holder.m_20186_() - m_20186_(),
                    holder.m_20189_() - m_20189_()
            ).m_82541_().m_82490_(Math.max(distance - 2.0F, 0.0F));

            m_21573_().m_26519_(
                    m_20185_() + toHolder.f_82479_,
                    m_20186_() + toHolder.f_82480_,
                    m_20189_() + toHolder.f_82481_,
                    m_5823_()
            );
        }
    }

    @Unique
    private void retropetitems$teleportToHolder(Entity holder) {
        BlockPos holderPos = holder.m_20183_();

        // Each attempt picks x and z within 3 blocks and y within 1 block of the holder's block.
        // After ten failures the mob stays where it is.
        for (int attempt = 0; attempt < 10; attempt++) {
            int x = holderPos.m_123341_() + retropetitems$randomIntInclusive(-3, 3);
            int y = holderPos.m_123342_() + retropetitems$randomIntInclusive(-1, 1);
            int z = holderPos.m_123343_() + retropetitems$randomIntInclusive(-3, 3);

            if (retropetitems$maybeTeleportTo(holder, x, y, z)) {
                return;
            }
        }
    }

    @Unique
    private boolean retropetitems$maybeTeleportTo(Entity holder, int x, int y, int z) {
        // Spots closer than 2 blocks to the holder on both x and z are rejected, so the mob does
        // not land on top of it.
        if (Math.abs(x - holder.m_20185_()) < 2.0D && Math.abs(z - holder.m_20189_()) < 2.0D) {
            return false;
        }

        if (!retropetitems$canTeleportTo(new BlockPos(x, y, z))) {
            return false;
        }

        if (m_20159_()) {
            m_8127_();
        }

        // Adding 0.5 centres the mob on the chosen block column.
        m_7678_(x + 0.5D, y, z + 0.5D, m_146908_(), m_146909_());
        m_21573_().m_26573_();
        return true;
    }

    @Unique
    private boolean retropetitems$canTeleportTo(BlockPos pos) {
        BlockPathTypes pathType = WalkNodeEvaluator.m_77604_(m_9236_(), pos.m_122032_());
        boolean waterMob = ((Object)this) instanceof WaterAnimal;

        // Only walkable spots pass, plus water spots for water animals; a leaves block underneath
        // also fails below.
        if (pathType != BlockPathTypes.WALKABLE && !(waterMob && pathType == BlockPathTypes.WATER)) {
            return false;
        }

        if (m_9236_().m_8055_(pos.m_7495_()).m_60734_() instanceof LeavesBlock) {
            return false;
        }

        // This is the offset from the mob's current block to the target: (0, 64, 0) to (10, 65,
        // -3) gives (10, 1, -3). The bounding box, moved by that offset, must fit at the target.
        BlockPos offset = pos.m_121996_(m_20183_());
        return m_9236_().m_45756_(this, m_20191_().m_82338_(offset));
    }

    @Unique
    private int retropetitems$randomIntInclusive(int min, int max) {
        // For (-3, 3) the bound is 7, giving 0 to 6 before the shift, so the result is -3 to 3
        // with both ends included.
        return m_217043_().m_188503_(max - min + 1) + min;
    }
}
