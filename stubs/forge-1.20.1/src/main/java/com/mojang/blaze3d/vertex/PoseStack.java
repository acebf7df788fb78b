// Stand-in for Minecraft 1.20.1's matrix stack (the one pose a leash is drawn with).
package com.mojang.blaze3d.vertex;

import org.joml.*;

public class PoseStack {
    private final Matrix4f pose = new Matrix4f();
    public Matrix4f pose() { return pose; }
}
