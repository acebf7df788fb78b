// Stand-in for Minecraft 1.20.1.
package net.minecraft.world.entity;

import java.util.*;
import net.minecraft.sounds.*;
import net.minecraft.util.*;
import net.minecraft.world.*;
import net.minecraft.world.effect.*;
import net.minecraft.world.item.*;
import net.minecraft.world.level.*;

public abstract class LivingEntity extends Entity {
	public float f_20885_, f_20883_;
	private final RandomSource random = new RandomSource();
	private final Map<InteractionHand, ItemStack> hands = new EnumMap<>(InteractionHand.class);
	private final Map<MobEffect, MobEffectInstance> effects = new LinkedHashMap<>();
	protected LivingEntity(EntityType<? extends LivingEntity> type, Level level) { super(type, level); }
	protected void m_8097_() { }
	public ItemStack m_21120_(InteractionHand hand) { return hands.getOrDefault(hand, ItemStack.EMPTY); }
	public void m_21008_(InteractionHand hand, ItemStack stack) { hands.put(hand, stack); }
	public RandomSource m_217043_() { return random; }
	public Collection<MobEffectInstance> getActiveEffects() { return effects.values(); }
	/**
	 * Replaces any effect of the same kind outright, unlike the game, which merges it into the
	 * existing instance.
	 */
	public boolean m_7292_(MobEffectInstance effect) { return effects.put(effect.getEffect(), effect) != effect; }

	public void m_21190_(InteractionHand hand) {
		m_9236_().m_6263_(null, m_20185_(), m_20186_(), m_20189_(), SoundEvents.ITEM_BREAK, SoundSource.PLAYERS, 0.8F, 0.8F);
	}

	public void tick() { super.tick(); effects.values().removeIf(effect -> !effect.tick()); }
}
