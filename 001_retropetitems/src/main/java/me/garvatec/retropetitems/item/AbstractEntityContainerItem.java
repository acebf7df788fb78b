/*
 * Base for items that store a living entity in the stack's NBT and release it later. tryCapture,
 * called by the entity-interact handler, saves the target under StoredEntity and removes it from
 * the world. Use on a block (m_6225_) and use in the air (m_7203_) both go through release, which
 * rebuilds the entity from that tag and then clears the tag. hasStoredEntity is the one test for
 * full versus empty, and the tooltip, the client model property and both use paths all rely on it.
 * Subclasses only decide which entity classes are allowed.
 */
package me.garvatec.retropetitems.item;

import java.util.List;
import java.util.Optional;
import java.util.UUID;

import javax.annotation.Nullable;

import me.garvatec.retropetitems.registry.ModTags;

import net.minecraft.ChatFormatting;
import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.network.chat.MutableComponent;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.OwnableEntity;
import net.minecraft.world.entity.animal.Bucketable;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.gameevent.GameEvent;
import net.minecraft.world.phys.Vec3;

public abstract class AbstractEntityContainerItem extends Item {

    /**
     * A compound tag under this key is what makes the item count as full.
     */
    public static final String STORED_ENTITY_KEY = "StoredEntity";

    public AbstractEntityContainerItem(Properties properties) {
        super(properties);
    }

    protected abstract boolean isEntityTypeAllowed(LivingEntity target);

    @Nullable
    public static CompoundTag getStoredEntityNbt(ItemStack stack) {
        CompoundTag tag = stack.m_41783_();
        // Type id 10 is the NBT compound type. If StoredEntity holds any other type, the stack
        // reads as empty.
        return tag != null && tag.m_128425_(STORED_ENTITY_KEY, 10) ? tag.m_128469_(STORED_ENTITY_KEY) : null;
    }

    public static boolean hasStoredEntity(ItemStack stack) {
        return getStoredEntityNbt(stack) != null;
    }

    private static void clearStoredEntity(ItemStack stack) {
        CompoundTag tag = stack.m_41783_();
        if (tag != null) {
            tag.m_128473_(STORED_ENTITY_KEY);
            // Once the key is removed, a tag left with nothing in it is dropped from the stack, so
            // an emptied container carries no tag.
            if (tag.m_128456_()) {
                stack.m_41751_(null);
            }
        }
    }

    /**
     * Rejects targets that are not living, players, targets failing m_6084_ or passing m_213877_,
     * types in the capture blacklist, and types the subclass disallows. An ownable entity passes
     * only if it has no owner or its owner UUID equals the player's.
     */
    public boolean canCapture(Player player, Entity target) {
        if (!(target instanceof LivingEntity livingTarget) || target instanceof Player) {
            return false;
        }

        if (!livingTarget.m_6084_() || livingTarget.m_213877_()) {
            return false;
        }

        if (target.m_6095_().m_204039_(ModTags.CAPTURE_BLACKLIST) || !isEntityTypeAllowed(livingTarget)) {
            return false;
        }

        if (target instanceof OwnableEntity ownable) {
            UUID ownerUuid = ownable.m_21805_();
            if (ownerUuid != null && !ownerUuid.equals(player.m_20148_())) {
                return false;
            }
        }

        return true;
    }

    /**
     * Returns PASS when the stack is already full or capture is refused, and SUCCESS when f_46443_
     * is set. Otherwise it returns FAIL if the entity cannot be written to NBT, and CONSUME after
     * storing and discarding it.
     */
    public InteractionResult tryCapture(ItemStack stack, Player player, Entity target, InteractionHand hand) {
        if (hasStoredEntity(stack) || !canCapture(player, target)) {
            return InteractionResult.PASS;
        }

        Level level = player.m_9236_();
        if (level.f_46443_) {
            return InteractionResult.SUCCESS;
        }

        LivingEntity livingTarget = (LivingEntity) target;

        // Drop the lead first; it is only given back as an item outside of creative mode
        if (livingTarget instanceof Mob mob && mob.m_21523_()) {
            mob.m_21455_(true, !player.m_150110_().f_35937_);
        }

        livingTarget.m_20153_();
        livingTarget.m_8127_();

        CompoundTag entityNbt = new CompoundTag();
        // If m_20086_ declines to write the entity, the stack is still unchanged and the entity
        // stays in the world.
        if (!livingTarget.m_20086_(entityNbt)) {
            return InteractionResult.FAIL;
        }
        // With UUID removed, an entity spawned from this tag does not reuse the captured entity's
        // UUID.
        entityNbt.m_128473_("UUID");

        // With a stack of 3 empty cages, one is split off and filled, and 2 stay in the hand. The
        // filled cage goes into the inventory, or is dropped if it cannot be added. A single cage
        // is filled in place and set back into the hand.
        if (stack.m_41613_() > 1) {
            ItemStack filled = stack.m_41620_(1);
            filled.m_41784_().m_128365_(STORED_ENTITY_KEY, entityNbt);
            if (!player.m_150109_().m_36054_(filled)) {
                player.m_36176_(filled, false);
            }
        } else {
            stack.m_41784_().m_128365_(STORED_ENTITY_KEY, entityNbt);
            player.m_21008_(hand, stack);
        }

        level.m_6263_(null, livingTarget.m_20185_(), livingTarget.m_20186_(), livingTarget.m_20189_(),
                SoundEvents.f_12019_, SoundSource.PLAYERS, 0.6F, 0.8F);
        livingTarget.m_146852_(GameEvent.f_223708_, player);
        // The entity is removed only after its tag is on the item, so the FAIL path above leaves
        // it in the world.
        livingTarget.m_146870_();

        return InteractionResult.CONSUME;
    }

    /**
     * Rebuilds the stored entity at pos. The stack is cleared only after the level accepts the
     * entity, so a spawn that fails keeps the capture. Returns true only in that success case.
     */
    private static boolean release(ServerLevel level, ItemStack stack, @Nullable Player player, Vec3 pos) {
        CompoundTag entityNbt = getStoredEntityNbt(stack);
        if (entityNbt == null) {
            return false;
        }

        Optional<Entity> spawned = EntityType.m_20642_(entityNbt.m_6426_(), level);
        if (spawned.isEmpty()) {
            // The tag names an entity that cannot be built. The player, if there is one, gets a
            // red status message, and the item stays full.
            if (player != null) {
                player.m_5661_(Component.m_237115_("retropetitems.unknown_entity").m_130940_(ChatFormatting.RED), true);
            }
            return false;
        }

        Entity entity = spawned.get();
        // Adding 180 turns the entity to face the player: a player at yaw 90 gives an entity at
        // yaw 270. Without a player, the entity's own stored yaw is kept.
        float yRot = player != null ? player.m_146908_() + 180f : entity.m_146908_();
        entity.m_7678_(pos.f_82479_, pos.f_82480_, pos.f_82481_, yRot, 0f);
        if (entity instanceof LivingEntity living) {
            living.f_20885_ = yRot;
            living.f_20883_ = yRot;
        }
        if (entity instanceof Bucketable bucketable) {
            bucketable.m_27497_(true);
        }

        if (!level.m_7967_(entity)) {
            return false;
        }

        clearStoredEntity(stack);
        level.m_6263_(null, pos.f_82479_, pos.f_82480_, pos.f_82481_,
                SoundEvents.f_12019_, SoundSource.PLAYERS, 0.6F, 1.2F);
        entity.m_146852_(GameEvent.f_157810_, player);
        return true;
    }

    @Override
    public InteractionResult m_6225_(UseOnContext context) {
        ItemStack stack = context.m_43722_();
        if (!hasStoredEntity(stack)) {
            return InteractionResult.PASS;
        }

        Level level = context.m_43725_();
        if (!(level instanceof ServerLevel serverLevel)) {
            return InteractionResult.SUCCESS;
        }

        BlockPos clickedPos = context.m_8083_();
        BlockState clickedState = level.m_8055_(clickedPos);
        // If the clicked block's shape from m_60812_ is empty, the entity appears in that block's
        // space. Otherwise it goes into the neighbouring block on the clicked face.
        BlockPos spawnPos = clickedState.m_60812_(level, clickedPos).m_83281_()
                ? clickedPos : clickedPos.m_121945_(context.m_43719_());

        if (release(serverLevel, stack, context.m_43723_(), Vec3.m_82539_(spawnPos))) {
            return InteractionResult.CONSUME;
        }
        return InteractionResult.FAIL;
    }

    @Override
    public InteractionResultHolder<ItemStack> m_7203_(Level level, Player player, InteractionHand hand) {
        ItemStack stack = player.m_21120_(hand);
        if (!hasStoredEntity(stack)) {
            return InteractionResultHolder.m_19098_(stack);
        }

        if (level instanceof ServerLevel serverLevel) {
            if (release(serverLevel, stack, player, player.m_20182_())) {
                return InteractionResultHolder.m_19096_(stack);
            }
            return InteractionResultHolder.m_19100_(stack);
        }

        return InteractionResultHolder.m_19090_(stack);
    }

    @Override
    public void m_7373_(ItemStack stack, @Nullable Level level, List<Component> tooltip, TooltipFlag flag) {
        CompoundTag entityNbt = getStoredEntityNbt(stack);
        if (entityNbt == null) {
            tooltip.add(Component.m_237115_("retropetitems.empty").m_130940_(ChatFormatting.GRAY));
            return;
        }

        MutableComponent entityName = EntityType.m_20637_(entityNbt)
                .map(type -> type.m_20676_().m_6881_())
                .orElseGet(() -> Component.m_237115_("retropetitems.unknown_entity_type"));

        Component customName = null;
        // Type 8 is the NBT string type. If the JSON name fails to parse, the tooltip shows the
        // type name alone.
        if (entityNbt.m_128425_("CustomName", 8)) {
            try {
                customName = Component.Serializer.m_130701_(entityNbt.m_128461_("CustomName"));
            } catch (Exception ignored) {
                // Broken name in NBT (json text component failing to parse)
            }
        }

        // With a custom name, the line reads like "Rex (Wolf)": the name in gray and the type in
        // parentheses in dark gray.
        if (customName != null) {
            tooltip.add(customName.m_6881_().m_130940_(ChatFormatting.GRAY)
                    .m_7220_(Component.m_237113_(" (").m_7220_(entityName).m_130946_(")")
                            .m_130940_(ChatFormatting.DARK_GRAY)));
        } else {
            tooltip.add(entityName.m_130940_(ChatFormatting.GRAY));
        }
    }

    // No enchantment glint, even when an entity is stored
    @Override
    public boolean m_5812_(ItemStack stack) {
        return false;
    }
}
