// Stand-in for Minecraft 1.16.5.
package net.minecraft.pathfinding;

public enum PathNodeType { BLOCKED, OPEN, WALKABLE, FENCE, LEAVES, WATER }
