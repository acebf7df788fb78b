/*
 * Using the whip on a block gives every living Animal in a box grown by 15, 3 and 15 around the
 * point from m_43720_ the effect MobEffects.f_19596_ at amplifier 1 for 600 ticks. It also plays
 * the whip sound and costs one durability when there is a player. With no animals in range, it
 * returns PASS and does nothing.
 */
package me.garvatec.retropetitems.item;

import java.util.List;

import me.garvatec.retropetitems.registry.ModSounds;

import net.minecraft.sounds.SoundSource;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.animal.Animal;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.AABB;

public class WhipItem extends Item {

    public WhipItem(Properties properties) {
        super(properties);
    }

    @Override
    public InteractionResult m_6225_(UseOnContext context) {
        Level level = context.m_43725_();

        AABB area = new AABB(context.m_43720_(), context.m_43720_())
                .m_82377_(15.0, 3.0, 15.0);
        List<Animal> animals = level.m_6443_(Animal.class, area, LivingEntity::m_6084_);
        if (animals.isEmpty()) {
            return InteractionResult.PASS;
        }

        // The animal search runs before this check, so both sides return PASS when no animals are
        // in range.
        if (level.f_46443_) {
            return InteractionResult.SUCCESS;
        }

        for (Animal animal : animals) {
            // 600 ticks is 30 seconds at 20 ticks per second, and amplifier 1 is the effect's
            // second level.
            animal.m_7292_(new MobEffectInstance(MobEffects.f_19596_, 600, 1, false, false));
        }

        level.m_5594_(null, context.m_8083_(), ModSounds.WHIP.get(), SoundSource.PLAYERS, 1f, 1f);

        Player player = context.m_43723_();
        if (player != null) {
            ItemStack stack = context.m_43722_();
            stack.m_41622_(1, player, p -> p.m_21190_(context.m_43724_()));
        }

        return InteractionResult.CONSUME;
    }
}
