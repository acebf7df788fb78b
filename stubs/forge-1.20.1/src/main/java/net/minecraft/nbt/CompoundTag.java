// Stand-in for Minecraft 1.20.1's NBT compound. Values keep their NBT type: byte 1, int 3, float 5,
// double 6, string 8, list 9, compound 10, int array 11; 99 matches any number.
package net.minecraft.nbt;

import java.util.*;

public class CompoundTag implements Tag {
    private final Map<String, Object> values = new LinkedHashMap<>();
    public Tag m_128365_(String key, Tag value) { return values.put(key, value) instanceof Tag old ? old : null; }
    public void m_128379_(String key, boolean value) { values.put(key, (byte) (value ? 1 : 0)); }
    public void putInt(String key, int value) { values.put(key, value); }
    public void putString(String key, String value) { values.put(key, value); }
    public void putDoubles(String key, double... list) { values.put(key, Arrays.stream(list).boxed().toList()); }

    public void putUUID(String key, UUID id) {
        long most = id.getMostSignificantBits();
        long least = id.getLeastSignificantBits();
        values.put(key, new int[] {(int) (most >> 32), (int) most, (int) (least >> 32), (int) least});
    }

    public boolean m_128425_(String key, int type) {
        int actual = typeOf(values.get(key));
        return actual == type || type == 99 && actual >= 1 && actual <= 6;
    }

    public boolean m_128456_() { return values.isEmpty(); }
    public String m_128461_(String key) { return values.get(key) instanceof String s ? s : ""; }
    public CompoundTag m_128469_(String key) { return values.get(key) instanceof CompoundTag c ? c : new CompoundTag(); }
    public boolean m_128471_(String key) { return getInt(key) != 0; }
    public int getInt(String key) { return values.get(key) instanceof Number n ? n.intValue() : 0; }

    @SuppressWarnings("unchecked")
    public double[] getDoubles(String key) {
        return values.get(key) instanceof List<?> list ? ((List<Double>) list).stream().mapToDouble(d -> d).toArray() : new double[0];
    }

    public boolean hasUUID(String key) { return values.get(key) instanceof int[] a && a.length == 4; }

    public UUID getUUID(String key) {
        int[] a = (int[]) values.get(key);
        return new UUID((long) a[0] << 32 | a[1] & 0xFFFFFFFFL, (long) a[2] << 32 | a[3] & 0xFFFFFFFFL);
    }

    public void m_128473_(String key) { values.remove(key); }

    @Override
    public CompoundTag m_6426_() {
        CompoundTag copy = new CompoundTag();
        values.forEach((key, value) -> copy.values.put(key, value instanceof CompoundTag c ? c.m_6426_() : value instanceof int[] a ? a.clone() : value));
        return copy;
    }

    private static int typeOf(Object value) {
        List<Class<?>> types = List.of(Byte.class, Short.class, Integer.class, Long.class, Float.class, Double.class, byte[].class,
                String.class, List.class, CompoundTag.class, int[].class);
        for (int i = 0; i < types.size(); i++) {
            if (types.get(i).isInstance(value)) {
                return i + 1;
            }
        }
        return 0;
    }

    @Override public boolean equals(Object other) { return other instanceof CompoundTag tag && tag.toString().equals(toString()); }

    @Override
    public int hashCode() { return toString().hashCode(); }

    /** SNBT, as the game prints it. */
    @Override
    public String toString() {
        StringJoiner text = new StringJoiner(",", "{", "}");
        values.forEach((key, value) -> text.add(key + ":" + switch (typeOf(value)) {
            case 1 -> value + "b";
            case 8 -> value.toString().contains("\"") ? "'" + value + "'" : "\"" + value + "\"";
            case 9 -> value.toString().replace(", ", "d,").replace("]", "d]");
            case 11 -> Arrays.toString((int[]) value).replace("[", "[I;").replace(" ", "");
            default -> value.toString();
        }));
        return text.toString();
    }
}
