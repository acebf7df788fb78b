// Stand-in for Minecraft 1.20.1.
package net.minecraft.world.effect;

public class MobEffectInstance {
	private final MobEffect effect;
	private final int amplifier;
	private int duration;
	/**
	 * Ignores ambient and visible, which the game keeps as flags.
	 */
	public MobEffectInstance(MobEffect effect, int duration, int amplifier, boolean ambient, boolean visible) { this.effect = effect; this.duration = duration; this.amplifier = amplifier; }
	public MobEffect getEffect() { return effect; }
	public boolean tick() { return --duration > 0; }
	public String toString() { return effect.name() + " amplifier " + amplifier + " for " + duration + " ticks"; }
}
