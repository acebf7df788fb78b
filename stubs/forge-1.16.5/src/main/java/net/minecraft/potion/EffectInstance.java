// Stand-in for Minecraft 1.16.5.
package net.minecraft.potion;

public class EffectInstance {
	private final Effect effect;
	private final int amplifier;
	private int duration;
	/**
	 * The ambient and visible flags are ignored, unlike the game.
	 */
	public EffectInstance(Effect effect, int duration, int amplifier, boolean ambient, boolean visible) { this.effect = effect; this.duration = duration; this.amplifier = amplifier; }
	public Effect getEffect() { return effect; }
	public boolean tick() { return --duration > 0; }
	public String toString() { return effect.name + " amplifier " + amplifier + " for " + duration + " ticks"; }
}
