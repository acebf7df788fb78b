// Stand-in for Minecraft 1.20.1.
package net.minecraft.world.entity;

import net.minecraft.core.*;
import net.minecraft.nbt.*;
import net.minecraft.server.level.*;
import net.minecraft.world.*;
import net.minecraft.world.entity.ai.goal.*;
import net.minecraft.world.entity.ai.navigation.*;
import net.minecraft.world.entity.decoration.*;
import net.minecraft.world.entity.player.*;
import net.minecraft.world.item.*;
import net.minecraft.world.level.*;

public class Mob extends LivingEntity {
	protected final GoalSelector f_21345_ = new GoalSelector();
	private final PathNavigation navigation = new PathNavigation(this);
	private Entity leashHolder;
	private CompoundTag f_21359_;
	protected Mob(EntityType<? extends Mob> type, Level level) { super(type, level); }
	protected void m_8097_() { super.m_8097_(); }
	public PathNavigation m_21573_() { return navigation; }
	public boolean m_21523_() { return leashHolder != null; }
	public Entity m_21524_() { return leashHolder; }

	/** No mob wanders in this world, so a home to keep to changes nothing. */
	public void m_21446_(BlockPos center, int radius) { }

	/**
	 * Ignores broadcastPacket, which the game uses to send the leash change to clients.
	 */
	public void m_21463_(Entity holder, boolean broadcastPacket) { leashHolder = holder; f_21359_ = null; }

	public void m_21455_(boolean sendPacket, boolean dropItem) {
		if (leashHolder != null) {
			leashHolder = null;
			f_21359_ = null;
			if (!m_9236_().f_46443_ && dropItem) {
				this.m_19998_(Items.LEAD);
			}
		}
	}

	private void m_21528_() {
		if (f_21359_ != null && m_9236_() instanceof ServerLevel level) {
			Entity holder = f_21359_.hasUUID("UUID") ? level.getEntity(f_21359_.getUUID("UUID")) : f_21359_.m_128425_("X", 99)
					? LeashFenceKnotEntity.m_31844_(level, new BlockPos(f_21359_.getInt("X"), f_21359_.getInt("Y"), f_21359_.getInt("Z"))) : null;
			if (holder != null) {
				m_21463_(holder, true);
			} else if (tickCount > 100) {
				this.m_19998_(Items.LEAD);
				f_21359_ = null;
			}
		}
	}

	protected void m_6119_() {
		if (f_21359_ != null) {
			m_21528_();
		}
		if (leashHolder != null && (!m_6084_() || !leashHolder.m_6084_())) {
			m_21455_(true, true);
		}
	}

	/**
	 * Handles only leads, unlike the game, which also asks whether the mob can be leashed and
	 * passes other items on to the mob's own interaction.
	 */
	public InteractionResult interact(Player player, InteractionHand hand) {
		ItemStack stack = player.m_21120_(hand);
		if (leashHolder == player) {
			m_21455_(true, !player.m_150110_().f_35937_);
		} else if (stack.m_150930_(Items.LEAD) && leashHolder == null && m_6084_()) {
			m_21463_(player, true);
			stack.m_41774_(1);
		} else {
			return InteractionResult.PASS;
		}
		return InteractionResult.m_19078_(m_9236_().f_46443_);
	}

	public void tick() {
		super.tick();
		if (!m_9236_().f_46443_) {
			navigation.tick();
			m_6119_();
		}
	}

	public void m_7380_(CompoundTag tag) {
		CompoundTag leash = new CompoundTag();
		if (leashHolder instanceof HangingEntity knot) {
			leash.putInt("X", knot.m_20183_().m_123341_());
			leash.putInt("Y", knot.m_20183_().m_123342_());
			leash.putInt("Z", knot.m_20183_().m_123343_());
		} else if (leashHolder != null) {
			leash.putUUID("UUID", leashHolder.m_20148_());
		}
		if (leashHolder != null || f_21359_ != null) {
			tag.m_128365_("Leash", leashHolder != null ? leash : f_21359_.m_6426_());
		}
	}

	public void m_7378_(CompoundTag tag) {
		if (tag.m_128425_("Leash", 10)) {
			f_21359_ = tag.m_128469_("Leash");
		}
	}
}
