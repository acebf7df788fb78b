// Stand-in for Minecraft 1.20.1.
package net.minecraft.world.entity.animal;

import net.minecraft.nbt.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.level.*;

public class AbstractFish extends WaterAnimal implements Bucketable {
	/**
	 * A plain field; Minecraft keeps it in synched entity data.
	 */
	private boolean fromBucket;
	public AbstractFish(EntityType<? extends AbstractFish> type, Level level) { super(type, level); }
	public void m_27497_(boolean fromBucket) { this.fromBucket = fromBucket; }

	public void m_7380_(CompoundTag tag) { super.m_7380_(tag); tag.m_128379_("FromBucket", fromBucket); }

	public void m_7378_(CompoundTag tag) { super.m_7378_(tag); fromBucket = tag.m_128471_("FromBucket"); }
}
