/*
 * Gives leash knot entities a roped flag through IRopeable. The flag is held in synced entity data
 * so the knot renderer can read it, and it is kept across saves under the "IsRope" key.
 */
package me.garvatec.retropetitems.mixin;

import me.garvatec.retropetitems.util.IRopeable;

import net.minecraft.entity.EntityType;
import net.minecraft.entity.item.HangingEntity;
import net.minecraft.entity.item.LeashKnotEntity;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.network.datasync.DataParameter;
import net.minecraft.network.datasync.DataSerializers;
import net.minecraft.network.datasync.EntityDataManager;
import net.minecraft.world.World;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Unique;

@Mixin(LeashKnotEntity.class)
public abstract class LeashKnotEntityMixin extends HangingEntity implements IRopeable {

    protected LeashKnotEntityMixin(EntityType<? extends HangingEntity> entityType, World world) {
        super(entityType, world);
    }

    @Unique
    private static final DataParameter<Boolean> IS_ROPED = EntityDataManager.func_187226_a(LeashKnotEntity.class, DataSerializers.field_187198_h);

    @Override
    public boolean isRoped() {
        return this.field_70180_af.func_187225_a(IS_ROPED);
    }

    @Override
    public void setRoped(boolean roped) {
        this.field_70180_af.func_187227_b(IS_ROPED, roped);
    }

    @Override
    protected void func_70088_a() {
        // IS_ROPED is registered here with the value false, and isRoped and setRoped depend on
        // this registration having run.
        this.field_70180_af.func_187214_a(IS_ROPED, false);
    }

    @Override
    public void func_213281_b(CompoundNBT compoundNBT) {
        // The key is written only for roped knots, while loading always passes the stored value to
        // setRoped.
        if (this.isRoped()) {
            compoundNBT.func_74757_a("IsRope", this.isRoped());
        }
    }

    @Override
    public void func_70037_a(CompoundNBT compoundNBT) {
        this.setRoped(compoundNBT.func_74767_n("IsRope"));
    }
}
