// Stand-in for Minecraft 1.20.1.
package net.minecraft.world.entity.animal;

public interface Bucketable {
	void m_27497_(boolean fromBucket);
}
