/*
 * Tracks whether a mob's leash is a rope, and makes the leash code spawn the rope item instead of
 * its usual item when it is. The flag lives in the mob's synced data and is saved only when true.
 * It is cleared once the leash is gone after a drop or after a restore from save that ends without
 * a leash. While a roped mob's holder is a fence knot, each leash tick also marks that knot as
 * roped, so the knot keeps the state through its own save.
 */
package me.garvatec.retropetitems.mixin;

import javax.annotation.Nullable;

import me.garvatec.retropetitems.registry.ModItems;
import me.garvatec.retropetitems.util.IRopeable;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.syncher.EntityDataAccessor;
import net.minecraft.network.syncher.EntityDataSerializers;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.decoration.LeashFenceKnotEntity;
import net.minecraft.world.level.ItemLike;
import net.minecraft.world.level.Level;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.ModifyArg;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(Mob.class)
public abstract class MobMixin extends LivingEntity implements IRopeable {
    @Unique
    private static final EntityDataAccessor<Boolean> RETROPETITEMS$ROPED = SynchedEntityData.m_135353_(Mob.class, EntityDataSerializers.f_135035_);

    @Unique
    private static final String RETROPETITEMS$NBT_KEY = "RetroPetItemsRoped";

    @Unique
    private boolean retropetitems$droppingLeash;

    @Shadow
    @Nullable
    private CompoundTag f_21359_;

    @Shadow
    @Nullable
    public abstract Entity m_21524_();

    protected MobMixin(EntityType<? extends LivingEntity> type, Level level) {
        super(type, level);
    }

    @Override
    public boolean retropetitems$isRoped() {
        return this.f_19804_.m_135370_(RETROPETITEMS$ROPED);
    }

    @Override
    public void retropetitems$setRoped(boolean roped) {
        this.f_19804_.m_135381_(RETROPETITEMS$ROPED, roped);
    }

    @Inject(method = "defineSynchedData", at = @At("TAIL"))
    private void retropetitems$defineSynchedData(CallbackInfo ci) {
        this.f_19804_.m_135372_(RETROPETITEMS$ROPED, false);
    }

    @Inject(method = "dropLeash", at = @At("HEAD"))
    private void retropetitems$beforeDropLeash(boolean sendPacket, boolean dropItem, CallbackInfo ci) {
        // The holder is recorded before the drop runs, because by the tail it may already be gone
        // and the two cases could no longer be told apart.
        retropetitems$droppingLeash = m_21524_() != null;
    }

    @ModifyArg(method = "dropLeash", at = @At(value = "INVOKE", target = "Lnet/minecraft/world/entity/Mob;spawnAtLocation(Lnet/minecraft/world/level/ItemLike;)Lnet/minecraft/world/entity/item/ItemEntity;"))
    private ItemLike retropetitems$dropRopeInsteadOfLead(ItemLike original) {
        // The rope replaces the dropped item only while the flag is still set. The flag is cleared
        // later, at the tail, so this sees the state from before the drop.
        return retropetitems$isRoped() ? ModItems.ROPE.get() : original;
    }

    @Inject(method = "dropLeash", at = @At("TAIL"))
    private void retropetitems$afterDropLeash(boolean sendPacket, boolean dropItem, CallbackInfo ci) {
        // The flag is cleared only when there was a holder, the level's f_46443_ field is false,
        // and the holder is now gone. A drop on a mob that had no holder leaves the flag as it
        // was.
        if (retropetitems$droppingLeash && !m_9236_().f_46443_ && m_21524_() == null) {
            retropetitems$setRoped(false);
        }
        retropetitems$droppingLeash = false;
    }

    @ModifyArg(method = "restoreLeashFromSave", at = @At(value = "INVOKE", target = "Lnet/minecraft/world/entity/Mob;spawnAtLocation(Lnet/minecraft/world/level/ItemLike;)Lnet/minecraft/world/entity/item/ItemEntity;"))
    private ItemLike retropetitems$restoreFailedDropRope(ItemLike original) {
        return retropetitems$isRoped() ? ModItems.ROPE.get() : original;
    }

    @Inject(method = "restoreLeashFromSave", at = @At("TAIL"))
    private void retropetitems$afterRestoreLeash(CallbackInfo ci) {
        // With no leash tag left and no holder found, the restore has ended without a leash, so
        // the rope flag is cleared to match.
        if (this.f_21359_ == null && m_21524_() == null && retropetitems$isRoped()) {
            retropetitems$setRoped(false);
        }
    }

    @Inject(method = "tickLeash", at = @At("TAIL"))
    private void retropetitems$tickLeash(CallbackInfo ci) {
        // This runs every leash tick, so a knot that becomes the holder is marked within one tick.
        // The check on the knot's own flag skips writing a value that is already set.
        if (retropetitems$isRoped() && m_21524_() instanceof LeashFenceKnotEntity knot && knot instanceof IRopeable ropeableKnot && !ropeableKnot.retropetitems$isRoped()) {
            ropeableKnot.retropetitems$setRoped(true);
        }
    }

    @Inject(method = "addAdditionalSaveData", at = @At("TAIL"))
    private void retropetitems$save(CompoundTag tag, CallbackInfo ci) {
        if (retropetitems$isRoped()) {
            tag.m_128379_(RETROPETITEMS$NBT_KEY, true);
        }
    }

    @Inject(method = "readAdditionalSaveData", at = @At("TAIL"))
    private void retropetitems$load(CompoundTag tag, CallbackInfo ci) {
        // Only keep the roped flag when leash data was loaded as well.
        retropetitems$setRoped(tag.m_128471_(RETROPETITEMS$NBT_KEY) && this.f_21359_ != null);
    }
}
