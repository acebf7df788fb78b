/*
 * Adds a roped state to every mob so that a leash made with MCTItems.ROPE behaves and persists
 * apart from a normal one. The flag lives in synced entity data, and setRoped also mirrors it into
 * the pending leash tag field_110170_bx when that tag exists. Clicking an unleashed mob with rope
 * binds it to the player and sets the flag. dropLeash swaps the dropped item for rope and then
 * clears the flag once no holder remains. Saving nests "IsRope" inside the "Leash" tag, and
 * loading and restoreLeashFromSave read it back.
 */
package me.garvatec.retropetitems.mixin;

import javax.annotation.Nullable;

import me.garvatec.retropetitems.MCTItems;
import me.garvatec.retropetitems.MCTSounds;
import me.garvatec.retropetitems.util.IRopeable;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.MobEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.network.datasync.DataParameter;
import net.minecraft.network.datasync.DataSerializers;
import net.minecraft.network.datasync.EntityDataManager;
import net.minecraft.util.ActionResultType;
import net.minecraft.util.Hand;
import net.minecraft.util.IItemProvider;
import net.minecraft.util.SoundCategory;
import net.minecraft.world.World;
import net.minecraft.world.server.ServerWorld;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.ModifyArg;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(MobEntity.class)
public abstract class MobEntityMixin extends LivingEntity implements IRopeable {

    protected MobEntityMixin(EntityType<? extends LivingEntity> entityType, World world) {
        super(entityType, world);
    }

    @Shadow @Nullable private Entity field_110168_bw;
    @Shadow @Nullable private CompoundNBT field_110170_bx;
    @Unique
    private static final DataParameter<Boolean> IS_ROPED = EntityDataManager.func_187226_a(MobEntity.class, DataSerializers.field_187198_h);

    @Override
    public boolean isRoped() {
        return this.field_70180_af.func_187225_a(IS_ROPED);
    }

    @Override
    public void setRoped(boolean roped) {
        this.field_70180_af.func_187227_b(IS_ROPED, roped);
        // Mirroring into the pending tag keeps a later restoreLeashFromSave from reading a stale
        // value. Unroping removes the key rather than writing false.
        if (this.field_110170_bx != null) {
            if (roped) {
                this.field_110170_bx.func_74757_a("IsRope", true);
            } else {
                this.field_110170_bx.func_82580_o("IsRope");
            }
        }
    }

    @Inject(at = @At("TAIL"), method = "defineSynchedData")
    protected void defineSynchedData(CallbackInfo ci) {
        this.field_70180_af.func_187214_a(IS_ROPED, false);
    }

    @Shadow
    public abstract void func_110162_b(Entity leashHolder, boolean sendAttachNotification);

    @Shadow
    public abstract boolean func_110167_bD();

    @Inject(at = @At("HEAD"), method = "restoreLeashFromSave")
    public void restoreLeashFromSave(CallbackInfo ci) {
        // Only a server world with a pending tag restores the flag, and setRoped then writes the
        // same value back into that tag.
        if (this.field_110170_bx != null && this.field_70170_p instanceof ServerWorld) {
            this.setRoped(this.field_110170_bx.func_74767_n("IsRope"));
        }
    }

    @ModifyArg(at = @At(value = "INVOKE", target = "Lnet/minecraft/entity/MobEntity;spawnAtLocation(Lnet/minecraft/util/IItemProvider;)Lnet/minecraft/entity/item/ItemEntity;"), method = "dropLeash")
    public IItemProvider modifyDropItem(IItemProvider original) {
        // This swaps the argument of the spawnAtLocation call inside dropLeash. It has to see the
        // flag before onDropLeash clears it at TAIL, or a roped mob would drop the original item.
        return this.isRoped() ? MCTItems.ROPE : original;
    }

    @Inject(at = @At("TAIL"), method = "dropLeash")
    public void onDropLeash(boolean client, boolean drop, CallbackInfo ci) {
        // The flag stays set while field_110168_bw is still set, and only the side where
        // field_72995_K is false clears it.
        if (this.field_110168_bw == null && !this.field_70170_p.field_72995_K) {
            this.setRoped(false);
        }
    }

    @Inject(at = @At("HEAD"), method = "checkAndHandleImportantInteractions", cancellable = true)
    public void checkAndHandleImportantInteractions(PlayerEntity playerEntity, Hand hand, CallbackInfoReturnable<ActionResultType> cir) {
        ItemStack itemStack = playerEntity.func_184586_b(hand);

        // An unleashed mob's flag is cleared first; it is set again only when the rope binding
        // below succeeds.
        if (!this.func_110167_bD()) {
            this.setRoped(false);
        }
        // Binding needs rope in the hand, no current leash and agreement from
        // MCTItems.ROPE.canBeUsedOn. The player then becomes the holder, one rope is used up and
        // the rope sound plays at the mob's block. Setting the return value cancels the vanilla
        // handling.
        if (itemStack.func_77973_b() == MCTItems.ROPE && !this.func_110167_bD() && MCTItems.ROPE.canBeUsedOn(playerEntity, this)) {
            this.func_110162_b(playerEntity, true);
            this.setRoped(true);
            itemStack.func_190918_g(1);
            this.field_70170_p.func_184133_a(null, this.func_233580_cy_(), MCTSounds.ROPE.get(), SoundCategory.PLAYERS, 1f, 1f);
            cir.setReturnValue(ActionResultType.func_233537_a_(this.field_70170_p.field_72995_K));
        }
    }

    @Inject(at = @At("TAIL"), method = "readAdditionalSaveData")
    public void readAdditionalSaveData(CompoundNBT compoundNBT, CallbackInfo ci) {
        // Type 10 is checked before the "Leash" compound is read. A missing or false key leaves
        // the flag as it was set earlier rather than clearing it.
        if (compoundNBT.func_150297_b("Leash", 10) && compoundNBT.func_74775_l("Leash").func_74767_n("IsRope")) {
            this.setRoped(true);
        }
    }

    @Inject(at = @At("TAIL"), method = "addAdditionalSaveData")
    public void addAdditionalSaveData(CompoundNBT compoundNBT, CallbackInfo ci) {
        // IsRope is added only when the mob is roped and the base save has already written a
        // "Leash" compound of type 10, so unroped mobs store nothing extra.
        if (this.isRoped() && compoundNBT.func_150297_b("Leash", 10)) {
            compoundNBT.func_74775_l("Leash").func_74757_a("IsRope", this.isRoped());
        }
    }
}
