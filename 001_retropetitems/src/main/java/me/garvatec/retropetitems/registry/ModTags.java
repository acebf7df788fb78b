/*
 * Defines two entity-type tag keys, capture_blacklist and rope_blacklist, whose contents come from
 * data files rather than from this code.
 */
package me.garvatec.retropetitems.registry;

import me.garvatec.retropetitems.RetroPetItems;

import net.minecraft.core.registries.Registries;
import net.minecraft.tags.TagKey;
import net.minecraft.world.entity.EntityType;

public final class ModTags {
    public static final TagKey<EntityType<?>> CAPTURE_BLACKLIST = TagKey.m_203882_(Registries.f_256939_, RetroPetItems.id("capture_blacklist"));
    public static final TagKey<EntityType<?>> ROPE_BLACKLIST = TagKey.m_203882_(Registries.f_256939_, RetroPetItems.id("rope_blacklist"));

    private ModTags() {}
}
