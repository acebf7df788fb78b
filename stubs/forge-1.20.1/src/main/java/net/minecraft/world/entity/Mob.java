// Stand-in for Minecraft 1.20.1's mob: goals, navigation, home restriction, and leashes that are
// saved in a "Leash" compound and restored from it.
package net.minecraft.world.entity;

import java.util.*;
import javax.annotation.*;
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
    @Nullable
    private Entity leashHolder;
    @Nullable
    private CompoundTag f_21359_;
    private BlockPos restrictCenter;
    private int restrictRadius = -1;

    protected Mob(EntityType<? extends Mob> type, Level level) {
        super(type, level);
    }

    @Override
    protected void m_8097_() {
        super.m_8097_();
    }

    public PathNavigation m_21573_() { return navigation; }

    public void m_21446_(BlockPos center, int radius) {
        restrictCenter = center;
        restrictRadius = radius;
    }

    public boolean m_21523_() { return leashHolder != null; }

    @Nullable
    public Entity m_21524_() { return leashHolder; }

    public void m_21463_(Entity holder, boolean broadcastPacket) {
        leashHolder = holder;
        f_21359_ = null;
        if (m_20159_()) {
            m_8127_();
        }
    }

    public void m_21455_(boolean sendPacket, boolean dropItem) {
        if (leashHolder != null) {
            leashHolder = null;
            f_21359_ = null;
            if (!m_9236_().f_46443_ && dropItem) {
                this.m_19998_(Items.LEAD);
            }
        }
    }

    /** The holder a saved leash names: an entity by UUID, or the knot at X Y Z. */
    private void m_21528_() {
        if (f_21359_ != null && m_9236_() instanceof ServerLevel level) {
            if (f_21359_.hasUUID("UUID")) {
                UUID holder = f_21359_.getUUID("UUID");
                if (level.getEntity(holder) != null) {
                    m_21463_(level.getEntity(holder), true);
                    return;
                }
            } else if (f_21359_.m_128425_("X", 99) && f_21359_.m_128425_("Y", 99) && f_21359_.m_128425_("Z", 99)) {
                BlockPos pos = new BlockPos(f_21359_.getInt("X"), f_21359_.getInt("Y"), f_21359_.getInt("Z"));
                m_21463_(LeashFenceKnotEntity.m_31844_(level, pos), true);
                return;
            }
            if (tickCount > 100) {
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

    /** The holder's click drops the leash; a lead in hand leashes the mob. */
    @Override
    public InteractionResult interact(Player player, InteractionHand hand) {
        ItemStack stack = player.m_21120_(hand);
        if (!m_6084_()) {
            return InteractionResult.PASS;
        } else if (leashHolder == player) {
            m_21455_(true, !player.m_150110_().f_35937_);
        } else if (stack.m_150930_(Items.LEAD) && !m_21523_()) {
            m_21463_(player, true);
            stack.m_41774_(1);
        } else {
            return InteractionResult.PASS;
        }
        return InteractionResult.m_19078_(m_9236_().f_46443_);
    }

    @Override
    public void tick() {
        super.tick();
        if (!m_9236_().f_46443_) {
            navigation.tick();
            m_6119_();
        }
    }

    @Override
    public void m_7380_(CompoundTag tag) {
        if (leashHolder != null) {
            CompoundTag leash = new CompoundTag();
            if (leashHolder instanceof LivingEntity) {
                leash.putUUID("UUID", leashHolder.m_20148_());
            } else if (leashHolder instanceof HangingEntity knot) {
                leash.putInt("X", knot.getPos().m_123341_());
                leash.putInt("Y", knot.getPos().m_123342_());
                leash.putInt("Z", knot.getPos().m_123343_());
            }
            tag.m_128365_("Leash", leash);
        } else if (f_21359_ != null) {
            tag.m_128365_("Leash", f_21359_.m_6426_());
        }
    }

    @Override
    public void m_7378_(CompoundTag tag) {
        if (tag.m_128425_("Leash", 10)) {
            f_21359_ = tag.m_128469_("Leash");
        }
    }
}
