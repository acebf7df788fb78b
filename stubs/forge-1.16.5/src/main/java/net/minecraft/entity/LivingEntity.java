// Stand-in for Minecraft 1.16.5.
package net.minecraft.entity;

import java.util.*;
import net.minecraft.item.*;
import net.minecraft.potion.*;
import net.minecraft.util.*;
import net.minecraft.world.*;

public abstract class LivingEntity extends Entity {
	private final Random random = new Random();
	private final Map<Hand, ItemStack> hands = new EnumMap<>(Hand.class);
	private final Map<Effect, EffectInstance> effects = new LinkedHashMap<>();
	protected LivingEntity(EntityType<? extends LivingEntity> type, World world) { super(type, world); }
	protected void func_70088_a() { }
	public ItemStack func_184586_b(Hand hand) { return hands.getOrDefault(hand, ItemStack.EMPTY); }
	public void func_184611_a(Hand hand, ItemStack stack) { hands.put(hand, stack); }
	public Random func_70681_au() { return random; }
	public Collection<EffectInstance> getActiveEffects() { return effects.values(); }
	/**
	 * Replaces an effect of the same kind, unlike Minecraft, which merges the new one into the
	 * existing effect.
	 */
	public boolean func_195064_c(EffectInstance effect) { return effects.put(effect.getEffect(), effect) != effect; }
	public void func_213334_d(Hand hand) { field_70170_p.playSound(position(), SoundEvents.ITEM_BREAK); }

	public void tick() { super.tick(); effects.values().removeIf(effect -> !effect.tick()); }
}
