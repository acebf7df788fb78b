// Stand-in for Minecraft 1.16.5.
package net.minecraft.client.renderer.model;

import com.mojang.blaze3d.matrix.*;
import com.mojang.blaze3d.vertex.*;
import net.minecraft.client.renderer.*;
import net.minecraft.util.*;

public abstract class Model {
	public RenderType func_228282_a_(ResourceLocation texture) { return new RenderType("entity_cutout", texture); }
	public abstract void func_225598_a_(MatrixStack matrix, IVertexBuilder buffer, int packedLight, int packedOverlay, float r, float g, float b, float a);
}
