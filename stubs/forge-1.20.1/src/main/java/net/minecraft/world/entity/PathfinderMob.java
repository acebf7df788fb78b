// Stand-in for Minecraft 1.20.1's pathfinding mob: its leash pulls it along, and breaks past 10.
package net.minecraft.world.entity;

import net.minecraft.world.entity.ai.goal.*;
import net.minecraft.world.level.*;
import net.minecraft.world.phys.*;

public class PathfinderMob extends Mob {
    protected PathfinderMob(EntityType<? extends PathfinderMob> type, Level level) {
        super(type, level);
    }

    @Override
    protected void m_6119_() {
        super.m_6119_();
        Entity holder = m_21524_();
        if (holder == null || holder.m_9236_() != m_9236_()) {
            return;
        }
        m_21446_(holder.m_20183_(), 5);
        float distance = m_20270_(holder);
        if (this instanceof TamableAnimal pet && pet.m_21825_()) {
            if (distance > 10.0F) {
                m_21455_(true, true);
            }
            return;
        }
        m_7880_(distance);
        if (distance > 10.0F) {
            m_21455_(true, true);
            f_21345_.m_25374_(Goal.Flag.MOVE);
        } else if (distance > 6.0F) {
            double dx = (holder.m_20185_() - m_20185_()) / distance;
            double dy = (holder.m_20186_() - m_20186_()) / distance;
            double dz = (holder.m_20189_() - m_20189_()) / distance;
            m_20256_(m_20184_().m_82520_(Math.copySign(dx * dx * 0.4, dx), Math.copySign(dy * dy * 0.4, dy), Math.copySign(dz * dz * 0.4, dz)));
            m_245125_();
        } else if (m_213814_()) {
            f_21345_.enableControlFlag(Goal.Flag.MOVE);
            Vec3 way = new Vec3(holder.m_20185_() - m_20185_(), holder.m_20186_() - m_20186_(), holder.m_20189_() - m_20189_())
                    .m_82541_().m_82490_(Math.max(distance - 2.0F, 0.0F));
            m_21573_().m_26519_(m_20185_() + way.f_82479_, m_20186_() + way.f_82480_, m_20189_() + way.f_82481_, m_5823_());
        }
    }

    protected boolean m_213814_() { return true; }
    protected void m_7880_(float distance) { }
    protected double m_5823_() { return 1.0; }
}
