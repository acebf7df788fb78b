/*
 * Base for items that capture one living entity into a stack's NBT and release it later. Clicking
 * an entity checks the subclass rule isEntityAllowed and writes the entity under the
 * "StoredEntity" tag, and only then acts on the entity itself. Using the item on a block or in the
 * air rebuilds an entity of the stored type from that tag, places it in the world and clears the
 * tag. Whether that tag is present is the only state, and every method here reads it through
 * getStoredEntityNbt, as does the client model property.
 */
package me.garvatec.retropetitems.item;

import java.util.List;
import java.util.Optional;

import javax.annotation.Nullable;

import net.minecraft.client.util.ITooltipFlag;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.ItemUseContext;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.util.ActionResult;
import net.minecraft.util.ActionResultType;
import net.minecraft.util.Hand;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.TextFormatting;
import net.minecraft.util.text.TranslationTextComponent;
import net.minecraft.world.World;
import net.minecraft.world.server.ServerWorld;

public abstract class AbstractEntityContainerItem extends Item {
    public AbstractEntityContainerItem(Properties properties) {
        super(properties);
    }

    /**
     * Passing null clears the stored entity. Otherwise the entity is written into a fresh
     * compound, and if the write fails the method returns early, so any earlier tag stays
     * unchanged.
     */
    public static void setStoredEntity(ItemStack itemStack, @Nullable Entity entity) {
        if (entity == null) {
            if (itemStack.func_77978_p() != null) {
                itemStack.func_77978_p().func_82580_o("StoredEntity");
            }
            return;
        }
        CompoundNBT nbt = new CompoundNBT();

        // only store entities that could be saved
        if (!entity.func_184198_c(nbt)) {
            return;
        }

        // The UUID key is removed, so a copy rebuilt from this tag on release does not take that
        // value from it.
        nbt.func_82580_o("UUID");

        // This is the same key that getStoredEntityNbt and the client model property look for.
        itemStack.func_196082_o().func_218657_a("StoredEntity", nbt);
    }

    @Nullable
    public static CompoundNBT getStoredEntityNbt(ItemStack itemStack) {
        CompoundNBT nbt = itemStack.func_77978_p();

        // Returns null both when the stack has no tag and when the tag lacks StoredEntity. Every
        // caller treats null as an empty container.
        return nbt != null && nbt.func_74764_b("StoredEntity") ? nbt.func_74775_l("StoredEntity") : null;
    }

    @Override
    public ActionResultType func_111207_a(ItemStack itemStack, PlayerEntity player, LivingEntity entity, Hand hand) {
        CompoundNBT nbt = getStoredEntityNbt(itemStack);

        // already has stored entity
        if (nbt != null) {
            return ActionResultType.PASS;
        }

        // The subclass decides which kinds of entity may be captured.
        if (!isEntityAllowed(player, entity)) {
            return ActionResultType.PASS;
        }

        setStoredEntity(itemStack, entity);
        // The tag is read again because setStoredEntity returns nothing and skips entities whose
        // write failed. Returning FAIL here leaves the entity in the world.
        if (getStoredEntityNbt(itemStack) == null) {
            return ActionResultType.FAIL;
        }
        player.func_184611_a(hand, itemStack);
        // This is reached only after the stored tag is confirmed, so the entity is never acted on
        // when nothing was captured.
        entity.func_70106_y();
        return ActionResultType.SUCCESS;
    }

    @Override
    public ActionResultType func_195939_a(ItemUseContext itemUseContext) {
        // Only the server world rebuilds entities; the client returns PASS.
        if (!(itemUseContext.func_195991_k() instanceof ServerWorld)) {
            return ActionResultType.PASS;
        }

        ItemStack itemStack = itemUseContext.func_195996_i();
        CompoundNBT nbt = getStoredEntityNbt(itemStack);

        // doesn't have stored entity
        if (nbt == null) {
            return ActionResultType.PASS;
        }

        // If no type can be read from the compound, the lambda is skipped and the tag stays, but
        // the method still returns SUCCESS.
        Optional<EntityType<?>> typeOptional = EntityType.func_220347_a(nbt);

        typeOptional.ifPresent(type -> {
            Entity entity = type.func_200721_a(itemUseContext.func_195991_k());

            if (entity != null) {
                entity.func_70020_e(nbt);
                BlockPos pos = itemUseContext.func_195995_a().func_177972_a(itemUseContext.func_196000_l());

                // Each coordinate gets 0.5 added to reach the middle of the block cell, so a pos
                // of (10, 65, -3) spawns at (10.5, 65.5, -2.5).
                entity.func_70107_b(pos.func_177958_n() + 0.5, pos.func_177956_o() + 0.5, pos.func_177952_p() + 0.5);
                itemUseContext.func_195991_k().func_217376_c(entity);
            }

            // The tag is cleared even when the type produced no entity, so the stored data is
            // dropped in that case.
            setStoredEntity(itemStack, null);

            // the context may have no player
            if (itemUseContext.func_195999_j() != null) {
                itemUseContext.func_195999_j().func_184611_a(itemUseContext.func_221531_n(), itemStack);
            }
        });

        return ActionResultType.SUCCESS;
    }

    /**
     * Follows the same release steps as using the item on a block, but places the entity at the
     * player's block position. It returns success only when a type could be read; otherwise it
     * passes.
     */
    public ActionResult<ItemStack> func_77659_a(World world, PlayerEntity player, Hand hand) {
        if (!(player.field_70170_p instanceof ServerWorld)) {
            return ActionResult.func_226250_c_(player.func_184586_b(hand));
        }

        ItemStack itemStack = player.func_184586_b(hand);
        CompoundNBT nbt = getStoredEntityNbt(itemStack);

        if (nbt == null) {
            return ActionResult.func_226250_c_(player.func_184586_b(hand));
        }

        Optional<EntityType<?>> typeOptional = EntityType.func_220347_a(nbt);

        if (typeOptional.isPresent()) {
            EntityType<?> type = typeOptional.get();
            Entity entity = type.func_200721_a(world);

            if (entity != null) {
                entity.func_70020_e(nbt);
                BlockPos pos = player.func_233580_cy_();

                entity.func_70107_b(pos.func_177958_n() + 0.5, pos.func_177956_o() + 0.5, pos.func_177952_p() + 0.5);
                world.func_217376_c(entity);
            }

            setStoredEntity(itemStack, null);
            player.func_184611_a(hand, itemStack);

            return ActionResult.func_226248_a_(itemStack);
        }

        return ActionResult.func_226250_c_(player.func_184586_b(hand));
    }

    @Override
    public void func_77624_a(ItemStack itemStack, @Nullable World world, List<ITextComponent> components, ITooltipFlag tooltipFlag) {
        CompoundNBT nbt = getStoredEntityNbt(itemStack);

        if (nbt == null) {
            components.add(new TranslationTextComponent("retropetitems.empty").func_240699_a_(TextFormatting.GRAY));
        } else {
            String id = nbt.func_74779_i("id");
            ResourceLocation resourceLocation = ResourceLocation.func_208304_a(id);

            if (resourceLocation != null) {
                components.add(new TranslationTextComponent(String.format("entity.%s.%s", resourceLocation.func_110624_b(), resourceLocation.func_110623_a())).func_240699_a_(TextFormatting.GRAY));
            }
        }
    }

    /**
     * Called before anything is stored. Returning false makes the click pass and leaves the entity
     * untouched.
     */
    public abstract boolean isEntityAllowed(PlayerEntity player, Entity entity);
}
