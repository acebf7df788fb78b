// Stand-in for Minecraft 1.20.1's render type.
package net.minecraft.client.renderer;

public record RenderType(String name) {
    public static RenderType leash() { return new RenderType("leash"); }
}
