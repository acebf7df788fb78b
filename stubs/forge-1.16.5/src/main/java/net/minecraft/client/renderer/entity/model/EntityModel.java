// Stand-in for Minecraft 1.16.5.
package net.minecraft.client.renderer.entity.model;

import net.minecraft.client.renderer.model.*;
import net.minecraft.entity.*;

public abstract class EntityModel<T extends Entity> extends Model {
	public abstract void func_225597_a_(T entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch);
}
