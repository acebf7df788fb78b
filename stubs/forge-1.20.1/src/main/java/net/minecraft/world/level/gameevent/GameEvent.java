// Stand-in for Minecraft 1.20.1.
package net.minecraft.world.level.gameevent;

import net.minecraft.world.entity.*;

public record GameEvent(String name) {
	public static final GameEvent f_157791_ = new GameEvent("block_attach"), f_157810_ = new GameEvent("entity_place"), f_223708_ = new GameEvent("entity_interact");

	public record Context(Entity sourceEntity) {
		public static Context m_223717_(Entity source) { return new Context(source); }
	}
}
