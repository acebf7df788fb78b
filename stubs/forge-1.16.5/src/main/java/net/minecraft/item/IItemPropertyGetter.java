// Stand-in for Minecraft 1.16.5.
package net.minecraft.item;

import javax.annotation.*;
import net.minecraft.client.world.*;
import net.minecraft.entity.*;

public interface IItemPropertyGetter {
	float call(ItemStack stack, @Nullable ClientWorld world, @Nullable LivingEntity entity);
}
