// Stand-in for Minecraft 1.20.1.
package net.minecraft.world.entity;

import net.minecraft.world.entity.ai.goal.*;
import net.minecraft.world.level.*;
import net.minecraft.world.phys.*;

public class PathfinderMob extends Mob {
	protected PathfinderMob(EntityType<? extends PathfinderMob> type, Level level) { super(type, level); }
	protected boolean m_213814_() { return true; }
	protected void m_7880_(float distance) { }
	protected double m_5823_() { return 1.0; }

	protected void m_6119_() {
		super.m_6119_();
		Entity holder = m_21524_();
		if (holder == null || holder.m_9236_() != m_9236_()) {
			return;
		}
		m_21446_(holder.m_20183_(), 5);
		float distance = m_20270_(holder);
		Vec3 way = new Vec3(holder.m_20185_() - m_20185_(), holder.m_20186_() - m_20186_(), holder.m_20189_() - m_20189_());
		// Skips the game's check for a tamed animal in its sitting pose, which there only drops
		// the leash beyond 10 blocks and stops.
		m_7880_(distance);
		if (distance > 10.0F) {
			m_21455_(true, true);
			f_21345_.m_25374_(Goal.Flag.MOVE);
		} else if (distance > 6.0F) {
			Vec3 d = way.m_82490_(1 / distance);
			m_20256_(m_20184_().m_82520_(Math.copySign(d.f_82479_ * d.f_82479_ * 0.4, d.f_82479_), Math.copySign(d.f_82480_ * d.f_82480_ * 0.4, d.f_82480_),
					Math.copySign(d.f_82481_ * d.f_82481_ * 0.4, d.f_82481_)));
			m_245125_();
		} else if (m_213814_()) {
			f_21345_.enableControlFlag(Goal.Flag.MOVE);
			Vec3 step = way.m_82541_().m_82490_(Math.max(distance - 2.0F, 0.0F));
			m_21573_().m_26519_(m_20185_() + step.f_82479_, m_20186_() + step.f_82480_, m_20189_() + step.f_82481_, m_5823_());
		}
	}
}
