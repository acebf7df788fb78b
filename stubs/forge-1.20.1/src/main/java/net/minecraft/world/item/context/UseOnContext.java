// Stand-in for Minecraft 1.20.1.
package net.minecraft.world.item.context;

import javax.annotation.*;
import net.minecraft.core.*;
import net.minecraft.world.*;
import net.minecraft.world.entity.player.*;
import net.minecraft.world.item.*;
import net.minecraft.world.level.*;
import net.minecraft.world.phys.*;

public record UseOnContext(Level m_43725_, @Nullable Player m_43723_, InteractionHand m_43724_, ItemStack m_43722_,
		BlockPos m_8083_, Direction m_43719_, Vec3 m_43720_) { }
