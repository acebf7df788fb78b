// Stand-in for Minecraft 1.20.1's vertex sink.
package com.mojang.blaze3d.vertex;

import org.joml.*;

public interface VertexConsumer {
    VertexConsumer vertex(Matrix4f pose, float x, float y, float z);
    VertexConsumer color(float red, float green, float blue, float alpha);
    void endVertex();
}
