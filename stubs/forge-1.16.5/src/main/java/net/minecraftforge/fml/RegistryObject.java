// Stand-in for Forge 36.
package net.minecraftforge.fml;

import java.util.*;
import java.util.function.*;
import net.minecraft.util.*;

public final class RegistryObject<T> implements Supplier<T> {
	private final ResourceLocation id;
	private T value;
	public RegistryObject(ResourceLocation id) { this.id = id; }
	public ResourceLocation getId() { return id; }
	public void set(T value) { this.value = value; }
	public T get() { return Objects.requireNonNull(value, () -> "Registry Object not present: " + id); }
}
