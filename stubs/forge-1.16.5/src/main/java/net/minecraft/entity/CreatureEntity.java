// Stand-in for Minecraft 1.16.5.
package net.minecraft.entity;

import net.minecraft.entity.ai.goal.*;
import net.minecraft.util.math.vector.*;
import net.minecraft.world.*;

public class CreatureEntity extends MobEntity {
	protected CreatureEntity(EntityType<? extends CreatureEntity> type, World world) { super(type, world); }
	protected void func_142017_o(float distance) { }
	protected double func_190634_dg() { return 1.0; }

	protected void func_110159_bB() {
		super.func_110159_bB();
		Entity holder = func_110166_bE();
		if (holder == null || holder.field_70170_p != field_70170_p) {
			return;
		}
		func_213390_a(holder.func_233580_cy_(), 5);
		float distance = func_70032_d(holder);
		Vector3d way = holder.position().func_72441_c(-func_226277_ct_(), -func_226278_cu_(), -func_226281_cx_());
		// No sitting check comes first, unlike Minecraft, where a sitting tameable mob stays put
		// and only drops the leash past 10 blocks.
		func_142017_o(distance);
		if (distance > 10.0F) {
			func_110160_i(true, true);
			field_70714_bg.func_220886_b(Goal.Flag.MOVE);
		} else if (distance > 6.0F) {
			Vector3d d = way.func_186678_a(1 / distance);
			func_213317_d(func_213322_ci().func_72441_c(Math.copySign(d.field_72450_a * d.field_72450_a * 0.4, d.field_72450_a),
					Math.copySign(d.field_72448_b * d.field_72448_b * 0.4, d.field_72448_b), Math.copySign(d.field_72449_c * d.field_72449_c * 0.4, d.field_72449_c)));
		} else {
			field_70714_bg.enableControlFlag(Goal.Flag.MOVE);
			Vector3d step = way.func_72432_b().func_186678_a(Math.max(distance - 2.0F, 0.0F));
			func_70661_as().func_75492_a(func_226277_ct_() + step.field_72450_a, func_226278_cu_() + step.field_72448_b, func_226281_cx_() + step.field_72449_c, func_190634_dg());
		}
	}
}
