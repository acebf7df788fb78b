// Stand-in for Minecraft 1.20.1's game events (what sculk sensors would hear).
package net.minecraft.world.level.gameevent;

import net.minecraft.world.entity.*;

public record GameEvent(String name) {
    public static final GameEvent f_157791_ = new GameEvent("block_attach");
    public static final GameEvent f_157810_ = new GameEvent("entity_place");
    public static final GameEvent f_223708_ = new GameEvent("entity_interact");

    public record Context(Entity sourceEntity) {
        public static Context m_223717_(Entity source) { return new Context(source); }
    }
}
