/*
 * Adds a roped flag to fence knots, kept as a synced Boolean entry in the knot's entity data and
 * written to its save tag. The entry is defined after either hooked constructor returns. The
 * getter and setter both check that the entry exists, so a read before it is defined gives false
 * and a write does nothing. Apart from loading, the flag is only changed by callers of setRoped.
 */
package me.garvatec.retropetitems.mixin;

import me.garvatec.retropetitems.util.IRopeable;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.syncher.EntityDataAccessor;
import net.minecraft.network.syncher.EntityDataSerializers;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.decoration.HangingEntity;
import net.minecraft.world.entity.decoration.LeashFenceKnotEntity;
import net.minecraft.world.level.Level;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(LeashFenceKnotEntity.class)
public abstract class LeashFenceKnotEntityMixin extends HangingEntity implements IRopeable {
    @Unique
    private static final EntityDataAccessor<Boolean> RETROPETITEMS$ROPED = SynchedEntityData.m_135353_(LeashFenceKnotEntity.class, EntityDataSerializers.f_135035_);

    @Unique
    private static final String RETROPETITEMS$NBT_KEY = "RetroPetItemsRoped";

    protected LeashFenceKnotEntityMixin(EntityType<? extends HangingEntity> type, Level level) {
        super(type, level);
    }

    @Inject(method = {"<init>(Lnet/minecraft/world/entity/EntityType;Lnet/minecraft/world/level/Level;)V", "<init>(Lnet/minecraft/world/level/Level;Lnet/minecraft/core/BlockPos;)V"}, at = @At("RETURN"))
    private void retropetitems$defineRopedData(CallbackInfo ci) {
        // The guard stops the same key from being defined twice if more than one hooked
        // constructor runs for one knot.
        if (!this.f_19804_.m_285897_(RETROPETITEMS$ROPED)) {
            this.f_19804_.m_135372_(RETROPETITEMS$ROPED, false);
        }
    }

    @Override
    public boolean retropetitems$isRoped() {
        return this.f_19804_.m_285897_(RETROPETITEMS$ROPED) && this.f_19804_.m_135370_(RETROPETITEMS$ROPED);
    }

    @Override
    public void retropetitems$setRoped(boolean roped) {
        if (this.f_19804_.m_285897_(RETROPETITEMS$ROPED)) {
            this.f_19804_.m_135381_(RETROPETITEMS$ROPED, roped);
        }
    }

    @Inject(method = "addAdditionalSaveData", at = @At("TAIL"))
    private void retropetitems$save(CompoundTag tag, CallbackInfo ci) {
        // Only a true flag is written, so unroped knots add no key to their tag.
        if (retropetitems$isRoped()) {
            tag.m_128379_(RETROPETITEMS$NBT_KEY, true);
        }
    }

    @Inject(method = "readAdditionalSaveData", at = @At("TAIL"))
    private void retropetitems$load(CompoundTag tag, CallbackInfo ci) {
        // This goes through setRoped, so the loaded value is ignored if the synced entry has not
        // been defined yet.
        retropetitems$setRoped(tag.m_128471_(RETROPETITEMS$NBT_KEY));
    }
}
