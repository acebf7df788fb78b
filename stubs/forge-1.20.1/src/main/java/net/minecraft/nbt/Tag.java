// Stand-in for Minecraft 1.20.1's NBT value; CompoundTag is the one the code handles as a Tag.
package net.minecraft.nbt;

public interface Tag {
    Tag m_6426_();
}
