// Stand-in for Minecraft 1.20.1.
package net.minecraft.world.entity.decoration;

import net.minecraft.core.*;
import net.minecraft.nbt.*;
import net.minecraft.sounds.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.level.*;
import net.minecraft.world.phys.*;

public class LeashFenceKnotEntity extends HangingEntity {
	public LeashFenceKnotEntity(EntityType<? extends LeashFenceKnotEntity> type, Level level) { super(type, level); }
	public void m_7380_(CompoundTag tag) { }
	public void m_7378_(CompoundTag tag) { }

	public LeashFenceKnotEntity(Level level, BlockPos pos) {
		this(EntityType.LEASH_KNOT, level);
		setPos(pos.m_123341_() + 0.5, pos.m_123342_() + 0.375, pos.m_123343_() + 0.5);
	}

	public static LeashFenceKnotEntity m_31844_(Level level, BlockPos pos) {
		// Searches only this block's box, where Minecraft searches a box reaching one block
		// further each way.
		return level.m_6443_(LeashFenceKnotEntity.class, new AABB(pos), knot -> knot.m_20183_().equals(pos)).stream().findFirst().orElseGet(() -> {
			LeashFenceKnotEntity knot = new LeashFenceKnotEntity(level, pos);
			level.m_7967_(knot);
			return knot;
		});
	}

	public void m_7084_() {
		m_9236_().m_6263_(null, m_20185_(), m_20186_(), m_20189_(), SoundEvents.LEASH_KNOT_PLACE, SoundSource.BLOCKS, 1.0F, 1.0F);
	}
}
