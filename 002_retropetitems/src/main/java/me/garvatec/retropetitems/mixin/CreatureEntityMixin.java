/*
 * Takes over the leash tick of creatures whenever the creature or its holder reports isRoped
 * through IRopeable, and leaves the vanilla tickLeash alone otherwise. Its response depends on the
 * distance to the holder. Past 60 blocks it teleports the creature. Between 6 and 60 it adds a
 * pull velocity, and at 6 or less it paths to a point two blocks short of the holder. Teleporting
 * chains three helpers: teleportToHolder draws offsets with randomIntInclusive, maybeTeleportTo
 * filters the spot and moves there, and canTeleportTo checks it.
 */
package me.garvatec.retropetitems.mixin;

import me.garvatec.retropetitems.util.IRopeable;

import net.minecraft.block.BlockState;
import net.minecraft.block.LeavesBlock;
import net.minecraft.entity.CreatureEntity;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.MobEntity;
import net.minecraft.entity.ai.goal.Goal;
import net.minecraft.pathfinding.PathNodeType;
import net.minecraft.pathfinding.WalkNodeProcessor;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.vector.Vector3d;
import net.minecraft.world.World;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(CreatureEntity.class)
public abstract class CreatureEntityMixin extends MobEntity {

    protected CreatureEntityMixin(EntityType<? extends MobEntity> entityType, World world) {
        super(entityType, world);
    }

    @Shadow protected abstract void func_142017_o(float leashDistance);

    @Shadow protected abstract double func_190634_dg();

    @Inject(at = @At("HEAD"), method = "tickLeash", cancellable = true)
    public void tickLeash(CallbackInfo ci) {
        Entity entity = this.func_110166_bE();

        if ((this instanceof IRopeable && ((IRopeable) this).isRoped()) || (entity instanceof IRopeable && ((IRopeable) entity).isRoped())) {
            // Cancelling at HEAD skips the vanilla body for roped pairs, and the super call runs
            // the MobEntity version of func_110159_bB in its place.
            ci.cancel();

            super.func_110159_bB();
            // Without a holder, or when the two have different field_70170_p, nothing is pulled or
            // teleported.
            if (entity != null && entity.field_70170_p == this.field_70170_p) {
                this.func_213390_a(entity.func_233580_cy_(), 5);
                float distance = this.func_70032_d(entity);
                this.func_142017_o(distance);
                if (distance > 60.0F) {
                    this.moreCreatureTools$teleportToHolder(entity);
                } else if (distance > 6.0F) {
                    // Dividing by distance gives unit direction components, and each is squared,
                    // scaled by 0.4 and given back its sign with copySign. With the holder 8 east
                    // and 6 up at distance 10, dx is 0.8 and dy is 0.6, so 0.256 and 0.144 are
                    // added to velocity.
                    double dx = (entity.func_226277_ct_() - this.func_226277_ct_()) / distance;
                    double dy = (entity.func_226278_cu_() - this.func_226278_cu_()) / distance;
                    double dz = (entity.func_226281_cx_() - this.func_226281_cx_()) / distance;
                    this.func_213317_d(this.func_213322_ci().func_72441_c(Math.copySign(dx * dx * 0.4D, dx), Math.copySign(dy * dy * 0.4D, dy), Math.copySign(dz * dz * 0.4D, dz)));
                } else {
                    this.field_70714_bg.func_220886_b(Goal.Flag.MOVE);
                    // The direction is scaled to distance minus 2, floored at 0. At distance 5 the
                    // target lies 3 blocks toward the holder, and at 1.5 it is the mob's own
                    // position.
                    Vector3d toHolder = (new Vector3d(entity.func_226277_ct_() - this.func_226277_ct_(), entity.func_226278_cu_() - this.func_226278_cu_(), entity.func_226281_cx_() - this.func_226281_cx_())).func_72432_b().func_186678_a(Math.max(distance - 2.0F, 0.0F));
                    this.func_70661_as().func_75492_a(this.func_226277_ct_() + toHolder.field_72450_a, this.func_226278_cu_() + toHolder.field_72448_b, this.func_226281_cx_() + toHolder.field_72449_c, this.func_190634_dg());
                }
            }
        }
    }

    @Unique
    private void moreCreatureTools$teleportToHolder(Entity holder) {
        BlockPos holderPos = holder.func_233580_cy_();

        // There are at most 10 tries in a 7x3x7 box around the holder's block. The first accepted
        // spot ends the loop, and if all fail the mob does not move.
        for(int i = 0; i < 10; ++i) {
            int dx = this.moreCreatureTools$randomIntInclusive(-3, 3);
            int dy = this.moreCreatureTools$randomIntInclusive(-1, 1);
            int dz = this.moreCreatureTools$randomIntInclusive(-3, 3);
            if (this.moreCreatureTools$maybeTeleportTo(holder, holderPos.func_177958_n() + dx, holderPos.func_177956_o() + dy, holderPos.func_177952_p() + dz)) {
                return;
            }
        }
    }

    @Unique
    private boolean moreCreatureTools$maybeTeleportTo(Entity holder, int x, int y, int z) {
        // Spots less than 2 blocks from the holder on both x and z are refused, so the mob is not
        // dropped onto it.
        if (Math.abs(x - holder.func_226277_ct_()) < 2.0D && Math.abs(z - holder.func_226281_cx_()) < 2.0D) {
            return false;
        } else if (!this.moreCreatureTools$canTeleportTo(new BlockPos(x, y, z), holder.func_233570_aj_())) {
            return false;
        } else {
            this.func_70012_b(x + 0.5D, y, z + 0.5D, this.field_70177_z, this.field_70125_A);
            this.field_70699_by.func_75499_g();
            return true;
        }
    }

    @Unique
    private boolean moreCreatureTools$canTeleportTo(BlockPos blockPos, boolean onGround) {
        PathNodeType pathType = WalkNodeProcessor.func_237231_a_(this.field_70170_p, blockPos.func_239590_i_());
        // A holder with func_233570_aj_ set needs WALKABLE, and otherwise OPEN or WATER is
        // accepted.
        if (onGround) {
            if (pathType != PathNodeType.WALKABLE) {
                return false;
            }
        } else if (pathType != PathNodeType.OPEN && pathType != PathNodeType.WATER) {
            return false;
        }

        BlockState blockBelow = this.field_70170_p.func_180495_p(blockPos.func_177977_b());

        if (blockBelow.func_177230_c() instanceof LeavesBlock) {
            return false;
        }

        // The mob's box is moved by the offset from its block to the target, and the world's check
        // on that moved box decides. Moving from (10,64,10) to (13,64,8) gives an offset of
        // (3,0,-2).
        BlockPos offset = blockPos.func_177973_b(this.func_233580_cy_());
        return this.field_70170_p.func_226665_a__(this, this.func_174813_aQ().func_186670_a(offset));
    }

    @Unique
    private int moreCreatureTools$randomIntInclusive(int min, int max) {
        // For (-3, 3) this takes nextInt(7), which is 0 to 6, and adds -3, giving -3 to 3
        // inclusive.
        return this.func_70681_au().nextInt(max - min + 1) + min;
    }
}
