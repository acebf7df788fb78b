// Stand-in for Minecraft 1.16.5.
// (type 99 asks for any number), lists and int arrays are arrays.
package net.minecraft.nbt;

import com.google.gson.*;
import java.util.*;

public class CompoundNBT implements INBT {
	private final JsonObject json;

	public CompoundNBT() { this(new JsonObject()); }
	private CompoundNBT(JsonObject json) { this.json = json; }
	private void put(String key, Object value) { json.add(key, new Gson().toJsonTree(value)); }
	public void func_74757_a(String key, boolean value) { put(key, value ? 1 : 0); }
	public void putInt(String key, int value) { put(key, value); }
	public void putString(String key, String value) { put(key, value); }
	public void putDoubles(String key, double... values) { put(key, values); }
	public void putUUID(String key, UUID id) { put(key, new long[] {id.getMostSignificantBits() >> 32, (int) id.getMostSignificantBits(), id.getLeastSignificantBits() >> 32, (int) id.getLeastSignificantBits()}); }
	public boolean func_74764_b(String key) { return json.has(key); }
	public String func_74779_i(String key) { return func_150297_b(key, 8) ? json.get(key).getAsString() : ""; }
	public CompoundNBT func_74775_l(String key) { return new CompoundNBT(func_150297_b(key, 10) ? json.getAsJsonObject(key) : new JsonObject()); }
	public boolean func_74767_n(String key) { return getInt(key) != 0; }
	public int getInt(String key) { return func_150297_b(key, 99) ? json.get(key).getAsInt() : 0; }
	public double[] getDoubles(String key) { return new Gson().fromJson(json.get(key), double[].class); }
	public boolean hasUUID(String key) { return func_150297_b(key, 11) && json.getAsJsonArray(key).size() == 4; }
	public void func_82580_o(String key) { json.remove(key); }
	public CompoundNBT copy() { return new CompoundNBT(json.deepCopy()); }
	public String toString() { return json.toString(); }

	/**
	 * Returns the old value only when it was a compound and takes only a CompoundNBT value;
	 * Minecraft returns any old tag and accepts any tag.
	 */
	public INBT func_218657_a(String key, INBT value) {
		INBT old = func_150297_b(key, 10) ? func_74775_l(key) : null;
		json.add(key, ((CompoundNBT) value).json);
		return old;
	}

	public boolean func_150297_b(String key, int type) {
		JsonElement e = json.get(key);
		return e != null && (type == 8 ? e.isJsonPrimitive() && e.getAsJsonPrimitive().isString() : type == 9 || type == 11 ? e.isJsonArray()
				: type == 10 ? e.isJsonObject() : e.isJsonPrimitive() && e.getAsJsonPrimitive().isNumber());
	}

	public UUID getUUID(String key) {
		long[] a = new Gson().fromJson(json.get(key), long[].class);
		return new UUID(a[0] << 32 | a[1] & 0xFFFFFFFFL, a[2] << 32 | a[3] & 0xFFFFFFFFL);
	}
}
