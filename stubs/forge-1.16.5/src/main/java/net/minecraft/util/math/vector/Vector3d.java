// Stand-in for Minecraft 1.16.5.
package net.minecraft.util.math.vector;

public class Vector3d {
	public static final Vector3d ZERO = new Vector3d(0, 0, 0);
	public final double field_72450_a, field_72448_b, field_72449_c;
	public Vector3d(double x, double y, double z) { field_72450_a = x; field_72448_b = y; field_72449_c = z; }
	public Vector3d func_72441_c(double x, double y, double z) { return new Vector3d(field_72450_a + x, field_72448_b + y, field_72449_c + z); }
	public Vector3d func_186678_a(double factor) { return new Vector3d(field_72450_a * factor, field_72448_b * factor, field_72449_c * factor); }
	public double length() { return Math.sqrt(field_72450_a * field_72450_a + field_72448_b * field_72448_b + field_72449_c * field_72449_c); }
	public Vector3d func_72432_b() { return length() < 1.0E-4 ? ZERO : func_186678_a(1 / length()); }
	/**
	 * Two decimals without brackets or commas, unlike the game's format.
	 */
	public String toString() { return String.format("%.2f %.2f %.2f", field_72450_a, field_72448_b, field_72449_c); }
}
