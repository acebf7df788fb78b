// Stand-in for Minecraft 1.20.1's tamable animal: an owner's UUID and a sit order, both saved.
package net.minecraft.world.entity;

import java.util.*;
import net.minecraft.nbt.*;
import net.minecraft.world.entity.animal.*;
import net.minecraft.world.level.*;

public class TamableAnimal extends Animal implements OwnableEntity {
    private UUID owner;
    private boolean orderedToSit;

    public TamableAnimal(EntityType<? extends TamableAnimal> type, Level level) {
        super(type, level);
    }

    @Override public UUID m_21805_() { return owner; }
    public void setOwnerUUID(UUID owner) { this.owner = owner; }
    public boolean m_21825_() { return orderedToSit; }
    public void setOrderedToSit(boolean sit) { orderedToSit = sit; }

    @Override
    public void m_7380_(CompoundTag tag) {
        super.m_7380_(tag);
        if (owner != null) {
            tag.putUUID("Owner", owner);
        }
        tag.m_128379_("Sitting", orderedToSit);
    }

    @Override
    public void m_7378_(CompoundTag tag) {
        super.m_7378_(tag);
        owner = tag.hasUUID("Owner") ? tag.getUUID("Owner") : null;
        orderedToSit = tag.m_128471_("Sitting");
    }
}
