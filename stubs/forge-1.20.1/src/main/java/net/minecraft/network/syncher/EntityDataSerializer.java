// Stand-in for Minecraft 1.20.1's synced-data serializer (no network here, so it only names a type).
package net.minecraft.network.syncher;

public interface EntityDataSerializer<T> { }
