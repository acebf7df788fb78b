// Stand-in for Minecraft 1.16.5.
package net.minecraft.entity.player;

import java.util.*;
import net.minecraft.entity.*;
import net.minecraft.nbt.*;
import net.minecraft.util.text.*;
import net.minecraft.world.*;

public class PlayerEntity extends LivingEntity {
	public boolean creative;
	public PlayerEntity(World world) { super(EntityType.PLAYER, world); }
	public void func_145747_a(ITextComponent message, UUID sender) { field_70170_p.show("[chat] " + message.getString()); }
	protected void func_70037_a(CompoundNBT tag) { }
	protected void func_213281_b(CompoundNBT tag) { }
}
