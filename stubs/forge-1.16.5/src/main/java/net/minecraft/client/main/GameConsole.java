// Stand-in for the game itself (Minecraft 1.16.5 with Forge 36), played from a console: it loads the
// mods, makes a world with a stone floor at y=63 and a player at 0 64 0, and runs the commands read
// from standard input, printing what the player sees and hears.
package net.minecraft.client.main;

import com.mojang.blaze3d.matrix.*;
import com.mojang.blaze3d.vertex.*;
import java.io.*;
import java.util.*;
import net.minecraft.block.*;
import net.minecraft.client.renderer.entity.*;
import net.minecraft.client.util.*;
import net.minecraft.entity.*;
import net.minecraft.entity.item.*;
import net.minecraft.entity.passive.*;
import net.minecraft.entity.player.*;
import net.minecraft.item.*;
import net.minecraft.nbt.*;
import net.minecraft.util.*;
import net.minecraft.util.math.*;
import net.minecraft.util.math.vector.*;
import net.minecraft.util.text.*;
import net.minecraft.world.server.*;
import net.minecraftforge.event.*;
import net.minecraftforge.fml.*;
import net.minecraftforge.fml.console.*;
import net.minecraftforge.registries.*;

public class GameConsole extends ConsoleBase {
	private static final Hand HAND = Hand.MAIN_HAND;
	private final ServerWorld world;
	private final PlayerEntity player;

	static {
		// The game's own registrations come before the mods'.
		List.of(Blocks.AIR, Items.AIR, EntityType.COW);
		ModLoader.load(List.of(new RegistryEvent.Register<>(ForgeRegistries.ITEMS), new RegistryEvent.Register<>(ForgeRegistries.SOUND_EVENTS)));
	}

	public GameConsole(PrintStream out) {
		super(out);
		world = new ServerWorld(out);
		for (int i = 0; i < 201 * 201; i++) {
			world.setBlock(new BlockPos(i / 201 - 100, 63, i % 201 - 100), Blocks.STONE.defaultBlockState());
		}
		player = new PlayerEntity(world);
		player.func_70107_b(0, 64, 0);
		world.func_217376_c(player);
		command("spawn", a -> {
			Entity entity = found(found(ForgeRegistries.ENTITIES.get(new ResourceLocation(a[0])), a[0]).func_200721_a(world), a[0]);
			Vector3d at = a.length > 3 ? new Vector3d(number(a[1]), number(a[2]), number(a[3])) : player.position();
			entity.func_70012_b(at.field_72450_a, at.field_72448_b, at.field_72449_c, 0, 0);
			world.func_217376_c(entity);
			out.println("Spawned " + EntityType.getKey(entity.getType()) + " #" + entity.getId());
		});
		command("give", a -> {
			player.func_184611_a(HAND, new ItemStack(found(ForgeRegistries.ITEMS.get(new ResourceLocation(a[0])), a[0]), a.length > 1 ? Integer.parseInt(a[1]) : 1));
			hand();
		});
		command("creative", a -> player.creative = onOff(a[0]));
		command("block", a -> world.setBlock(pos(a), found(ForgeRegistries.BLOCKS.get(new ResourceLocation(a[3])), a[3]).defaultBlockState()));
		command("tp", a -> player.func_70107_b(number(a[0]), number(a[1]), number(a[2])));
		command("move", a -> entity(a[0]).func_70107_b(number(a[1]), number(a[2]), number(a[3])));
		command("name", a -> entity(a[0]).setCustomName(String.join(" ", Arrays.copyOfRange(a, 1, a.length))));
		command("tame", a -> found(entity(a[0]), TameableEntity.class, a[0]).setOwnerUUID(player.func_110124_au()));
		command("click", a -> click(entity(a[0])));
		// The item's use runs at once, while the game first checks the item's cooldown and posts
		// Forge's RightClickItem event.
		command("use", a -> player.func_184611_a(HAND, player.func_184586_b(HAND).func_77973_b().func_77659_a(world, player, HAND).getObject()));
		command("useon", a -> useOn(pos(a), a.length > 3 ? Direction.valueOf(a[3].toUpperCase()) : Direction.UP));
		command("tick", a -> {
			for (int i = a.length > 0 ? Integer.parseInt(a[0]) : 1; i > 0; i--) {
				world.tick();
			}
		});
		command("hand", a -> hand());
		command("entities", a -> world.getEntities().forEach(this::describe));
		command("reload", a -> reload(entity(a[0])));
		command("render", a -> render(entity(a[0])));
		command("tabs", a -> ItemGroup.GROUPS.forEach(group -> out.println(group.getDisplayName().getString() + " (icon " + group.getIconItem() + "):"
				+ group.getItems().stream().map(item -> " " + ForgeRegistries.ITEMS.getKey(item)).reduce("", String::concat))));
	}

	public static void main(String[] args) throws IOException { new GameConsole(System.out).run(System.in); }
	public ServerWorld world() { return world; }
	public PlayerEntity player() { return player; }
	private static BlockPos pos(String[] a) { return new BlockPos(number(a[0]), number(a[1]), number(a[2])); }
	private Entity entity(String id) { return found(world.getEntity(Integer.parseInt(id)), id); }

	/** The entity's own interaction first; unless it takes the click, the item's. */
	private void click(Entity target) {
		ItemStack stack = player.func_184586_b(HAND);
		// No Forge EntityInteract event is posted here, while the game posts it first and stops if
		// it is cancelled.
		if (!target.interact(player, HAND).consumesAction() && target instanceof LivingEntity living) {
			stack.func_77973_b().func_111207_a(stack, player, living, HAND);
		}
	}

	/** The block's use first; unless it takes the click, the item's. */
	private void useOn(BlockPos pos, Direction face) {
		Vector3d hit = new Vector3d(pos.func_177958_n() + 0.5 + face.normal.func_177958_n() * 0.5, pos.func_177956_o() + 0.5 + face.normal.func_177956_o() * 0.5,
				pos.func_177952_p() + 0.5 + face.normal.func_177952_p() * 0.5);
		BlockRayTraceResult result = new BlockRayTraceResult(hit, face, pos);
		BlockState state = world.func_180495_p(pos);
		// No RightClickBlock event is posted and sneaking is not checked, while the game does both
		// before the block's use. The hit point here is the face centre, not a ray-trace point.
		if (!state.func_177230_c().func_225533_a_(state, world, pos, player, HAND, result).consumesAction()) {
			player.func_184586_b(HAND).func_77973_b().func_195939_a(new ItemUseContext(player, HAND, result));
		}
	}

	private void hand() {
		ItemStack stack = player.func_184586_b(HAND);
		List<ITextComponent> tooltip = new ArrayList<>(List.of(stack.func_77973_b().getDescription()));
		stack.func_77973_b().func_77624_a(stack, world, tooltip, ITooltipFlag.NORMAL);
		out.println("Holding " + stack);
		tooltip.forEach(line -> out.println("  " + line.getString()));
		ItemModelsProperties.getProperties(stack.func_77973_b()).forEach((name, p) -> out.println("  " + name + " = " + p.call(stack, null, player)));
	}

	/** One line an entity: where it is, its leash and effects, and the rest of its saved data. */
	private void describe(Entity entity) {
		CompoundNBT data = entity.saveWithoutId(new CompoundNBT());
		List.of("Pos", "UUID").forEach(data::func_82580_o);
		out.println("#" + entity.getId() + " " + EntityType.getKey(entity.getType()) + " at " + entity.position()
				+ (entity instanceof MobEntity mob && mob.func_110166_bE() != null ? " leashed to #" + mob.func_110166_bE().getId() : "")
				+ (entity instanceof LivingEntity living && !living.getActiveEffects().isEmpty() ? ", " + living.getActiveEffects() : "") + " " + data);
	}

	/** Saves the entity and the mobs it holds, and loads them back, as a chunk reload does. */
	private void reload(Entity entity) {
		for (Entity old : world.getEntities().stream().filter(e -> e == entity || e instanceof MobEntity mob && mob.func_110166_bE() == entity).sorted(Comparator.comparing(e -> e != entity)).toList()) {
			CompoundNBT tag = old.saveWithoutId(new CompoundNBT());
			tag.putString("id", EntityType.getKey(old.getType()).toString());
			old.func_70106_y();
			Entity loaded = EntityType.func_220347_a(tag).get().func_200721_a(world);
			loaded.func_70020_e(tag);
			world.func_217376_c(loaded);
			out.println("Reloaded #" + old.getId() + " as #" + loaded.getId());
		}
	}

	/** Draws the entity as the game would and reports the knot texture or the brightest leash colour drawn. */
	private void render(Entity entity) {
		float[] rgb = new float[3];
		IVertexBuilder recorder = (pose, x, y, z, red, green, blue, alpha) -> {
			if (red > rgb[0]) {
				rgb[0] = red;
				rgb[1] = green;
				rgb[2] = blue;
			}
		};
		if (entity instanceof LeashKnotEntity knot) {
			new LeashKnotRenderer(new EntityRendererManager()).func_225623_a_(knot, 0, 1, new MatrixStack(), type -> {
				out.println("Knot texture " + type.texture);
				return recorder;
			}, 15);
		} else {
			new MobRenderer().render(found(entity, MobEntity.class, "" + entity.getId()), 1, new MatrixStack(), type -> recorder);
			out.println(rgb[0] > 0 ? String.format("Leash colour %.2f %.2f %.2f", rgb[0], rgb[1], rgb[2]) : "No leash drawn");
		}
	}
}
