// Stand-in for Minecraft 1.16.5.
package net.minecraft.pathfinding;

import net.minecraft.entity.*;
import net.minecraft.util.math.vector.*;

public class PathNavigator {
	private final MobEntity mob;
	private Vector3d target;
	private double speed;
	public PathNavigator(MobEntity mob) { this.mob = mob; }
	public void func_75499_g() { target = null; }
	public Vector3d getTarget() { return target; }

	/**
	 * Only stores a straight-line target and returns true; the game searches a path and may return
	 * false.
	 */
	public boolean func_75492_a(double x, double y, double z, double speed) { target = new Vector3d(x, y, z); this.speed = speed; return true; }

	public void tick() {
		Vector3d way = target == null ? Vector3d.ZERO : target.func_72441_c(-mob.func_226277_ct_(), -mob.func_226278_cu_(), -mob.func_226281_cx_());
		Vector3d step = way.length() <= 0.25 * speed ? way : way.func_72432_b().func_186678_a(0.25 * speed);
		mob.func_70107_b(mob.func_226277_ct_() + step.field_72450_a, mob.func_226278_cu_() + step.field_72448_b, mob.func_226281_cx_() + step.field_72449_c);
		target = step == way ? null : target;
	}
}
