// Stand-in for Minecraft 1.20.1.
// (type 99 asks for any number), lists and int arrays are arrays.
package net.minecraft.nbt;

import com.google.gson.*;
import java.util.*;

public class CompoundTag implements Tag {
	private final JsonObject json;

	public CompoundTag() { this(new JsonObject()); }
	private CompoundTag(JsonObject json) { this.json = json; }
	private void put(String key, Object value) { json.add(key, new Gson().toJsonTree(value)); }
	public void m_128379_(String key, boolean value) { put(key, value ? 1 : 0); }
	public void putInt(String key, int value) { put(key, value); }
	public void putString(String key, String value) { put(key, value); }
	public void putDoubles(String key, double... values) { put(key, values); }
	public void putUUID(String key, UUID id) { put(key, new long[] {id.getMostSignificantBits() >> 32, (int) id.getMostSignificantBits(), id.getLeastSignificantBits() >> 32, (int) id.getLeastSignificantBits()}); }
	public boolean m_128456_() { return json.size() == 0; }
	public String m_128461_(String key) { return m_128425_(key, 8) ? json.get(key).getAsString() : ""; }
	public CompoundTag m_128469_(String key) { return new CompoundTag(m_128425_(key, 10) ? json.getAsJsonObject(key) : new JsonObject()); }
	public boolean m_128471_(String key) { return getInt(key) != 0; }
	public int getInt(String key) { return m_128425_(key, 99) ? json.get(key).getAsInt() : 0; }
	public double[] getDoubles(String key) { return new Gson().fromJson(json.get(key), double[].class); }
	public boolean hasUUID(String key) { return m_128425_(key, 11) && json.getAsJsonArray(key).size() == 4; }
	public void m_128473_(String key) { json.remove(key); }
	public CompoundTag m_6426_() { return new CompoundTag(json.deepCopy()); }
	public boolean equals(Object o) { return o instanceof CompoundTag tag && tag.json.equals(json); }
	public int hashCode() { return json.hashCode(); }
	public String toString() { return json.toString(); }

	/**
	 * Unlike the game's CompoundTag, which accepts any Tag and returns whatever was stored under
	 * the key, this casts the value to CompoundTag and returns the old value only when it was a
	 * compound, otherwise null.
	 */
	public Tag m_128365_(String key, Tag value) {
		Tag old = m_128425_(key, 10) ? m_128469_(key) : null;
		json.add(key, ((CompoundTag) value).json);
		return old;
	}

	public boolean m_128425_(String key, int type) {
		JsonElement e = json.get(key);
		return e != null && (type == 8 ? e.isJsonPrimitive() && e.getAsJsonPrimitive().isString() : type == 9 || type == 11 ? e.isJsonArray()
				: type == 10 ? e.isJsonObject() : e.isJsonPrimitive() && e.getAsJsonPrimitive().isNumber());
	}

	public UUID getUUID(String key) {
		long[] a = new Gson().fromJson(json.get(key), long[].class);
		return new UUID(a[0] << 32 | a[1] & 0xFFFFFFFFL, a[2] << 32 | a[3] & 0xFFFFFFFFL);
	}
}
