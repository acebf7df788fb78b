// Stand-in for Minecraft 1.20.1.
package net.minecraft.world.entity.ai.navigation;

import net.minecraft.world.entity.*;
import net.minecraft.world.phys.*;

public class PathNavigation {
	private final Mob mob;
	private Vec3 target;
	private double speed;
	public PathNavigation(Mob mob) { this.mob = mob; }
	public void m_26573_() { target = null; }
	public Vec3 getTarget() { return target; }

	/**
	 * Always succeeds, and tick moves straight through blocks; Minecraft's moveTo pathfinds and
	 * can fail.
	 */
	public boolean m_26519_(double x, double y, double z, double speed) { target = new Vec3(x, y, z); this.speed = speed; return true; }

	public void tick() {
		Vec3 way = target == null ? Vec3.ZERO : target.m_82520_(-mob.m_20185_(), -mob.m_20186_(), -mob.m_20189_());
		Vec3 step = way.length() <= 0.25 * speed ? way : way.m_82541_().m_82490_(0.25 * speed);
		mob.setPos(mob.m_20185_() + step.f_82479_, mob.m_20186_() + step.f_82480_, mob.m_20189_() + step.f_82481_);
		target = step == way ? null : target;
	}
}
