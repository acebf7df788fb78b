// Stand-in for Minecraft 1.20.1's entity hung on a block.
package net.minecraft.world.entity.decoration;

import net.minecraft.core.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.level.*;

public abstract class HangingEntity extends Entity {
    protected HangingEntity(EntityType<? extends HangingEntity> type, Level level) {
        super(type, level);
    }

    public BlockPos getPos() { return m_20183_(); }
    @Override protected void m_8097_() { }
    public abstract void m_7084_();
}
