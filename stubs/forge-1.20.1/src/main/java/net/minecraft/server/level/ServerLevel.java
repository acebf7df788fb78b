// Stand-in for Minecraft 1.20.1's server level.
package net.minecraft.server.level;

import java.io.*;
import java.util.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.level.*;

public class ServerLevel extends Level {
    public ServerLevel(PrintStream out) {
        super(false, out);
    }

    /** Refuses an entity whose UUID is already in the level. */
    @Override
    public boolean m_7967_(Entity entity) {
        if (getEntity(entity.m_20148_()) != null) {
            return false;
        }
        entities.add(entity);
        return true;
    }

    public Entity getEntity(UUID id) {
        return getEntities().stream().filter(e -> e.m_20148_().equals(id)).findFirst().orElse(null);
    }
}
