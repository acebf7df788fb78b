// Stand-in for the game itself (Minecraft 1.20.1 with Forge 47), played from a console: it loads the
// mods, makes a level with a stone floor at y=63 and a player at 0 64 0, and runs the commands read
// from standard input, printing what the player sees and hears.
package net.minecraft.client.main;

import com.mojang.blaze3d.vertex.*;
import java.io.*;
import java.util.*;
import net.minecraft.client.renderer.entity.*;
import net.minecraft.client.renderer.item.*;
import net.minecraft.core.*;
import net.minecraft.nbt.*;
import net.minecraft.network.chat.*;
import net.minecraft.resources.*;
import net.minecraft.server.level.*;
import net.minecraft.sounds.*;
import net.minecraft.world.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.player.*;
import net.minecraft.world.item.*;
import net.minecraft.world.item.context.*;
import net.minecraft.world.level.block.*;
import net.minecraft.world.phys.*;
import net.minecraftforge.common.*;
import net.minecraftforge.event.entity.player.*;
import net.minecraftforge.fml.*;
import net.minecraftforge.fml.console.*;
import net.minecraftforge.registries.*;

public class GameConsole extends ConsoleBase {
	private static final InteractionHand HAND = InteractionHand.MAIN_HAND;
	private final ServerLevel level;
	private final Player player;

	static {
		// The game's own registrations come before the mods'.
		List.of(Blocks.AIR, SoundEvents.f_12019_, EntityType.COW, CreativeModeTabs.f_256869_);
		// Fires RegisterEvent only for items, sounds and creative tabs, where the game fires one
		// for each registry.
		ModLoader.load(List.of(new RegisterEvent(ForgeRegistries.ITEMS), new RegisterEvent(ForgeRegistries.SOUND_EVENTS), new RegisterEvent(ForgeRegistries.CREATIVE_MODE_TABS)));
	}

	public GameConsole(PrintStream out) {
		super(out);
		level = new ServerLevel(out);
		for (int i = 0; i < 201 * 201; i++) {
			level.setBlock(new BlockPos(i / 201 - 100, 63, i % 201 - 100), Blocks.STONE.defaultBlockState());
		}
		player = new Player(level);
		player.setPos(0, 64, 0);
		level.m_7967_(player);
		command("spawn", a -> {
			Entity entity = found(found(ForgeRegistries.ENTITY_TYPES.get(new ResourceLocation(a[0])), a[0]).create(level), a[0]);
			Vec3 at = a.length > 3 ? new Vec3(number(a[1]), number(a[2]), number(a[3])) : player.m_20182_();
			entity.m_7678_(at.f_82479_, at.f_82480_, at.f_82481_, 0, 0);
			level.m_7967_(entity);
			out.println("Spawned " + EntityType.getKey(entity.m_6095_()) + " #" + entity.getId());
		});
		command("give", a -> {
			player.m_21008_(HAND, new ItemStack(found(ForgeRegistries.ITEMS.get(new ResourceLocation(a[0])), a[0]), a.length > 1 ? Integer.parseInt(a[1]) : 1));
			hand();
		});
		command("creative", a -> player.m_150110_().f_35937_ = onOff(a[0]));
		command("block", a -> level.setBlock(pos(a), found(ForgeRegistries.BLOCKS.get(new ResourceLocation(a[3])), a[3]).defaultBlockState()));
		command("tp", a -> player.setPos(number(a[0]), number(a[1]), number(a[2])));
		command("move", a -> entity(a[0]).setPos(number(a[1]), number(a[2]), number(a[3])));
		command("name", a -> entity(a[0]).setCustomName(Component.m_237113_(String.join(" ", Arrays.copyOfRange(a, 1, a.length)))));
		command("tame", a -> {
			TamableAnimal pet = found(entity(a[0]), TamableAnimal.class, a[0]);
			pet.setOwnerUUID(player.m_20148_());
			pet.setOrderedToSit(a.length > 1 && a[1].equals("sit"));
		});
		command("click", a -> click(entity(a[0])));
		command("use", a -> {
			// Checks the cooldown but posts no Forge right-click-item event, which the game's
			// server posts before an item's use.
			if (!player.m_36335_().isOnCooldown(player.m_21120_(HAND).m_41720_())) {
				player.m_21008_(HAND, player.m_21120_(HAND).m_41720_().m_7203_(level, player, HAND).getObject());
			}
		});
		command("useon", a -> useOn(pos(a), a.length > 3 ? Direction.valueOf(a[3].toUpperCase()) : Direction.UP));
		command("tick", a -> {
			for (int i = a.length > 0 ? Integer.parseInt(a[0]) : 1; i > 0; i--) {
				level.tick();
			}
		});
		command("hand", a -> hand());
		command("entities", a -> level.getEntities().forEach(this::describe));
		command("reload", a -> reload(entity(a[0])));
		command("render", a -> render(found(entity(a[0]), Mob.class, a[0])));
		command("tabs", a -> ForgeRegistries.CREATIVE_MODE_TABS.forEach(tab -> out.println(tab.getDisplayName().getString() + " (icon " + tab.getIconItem() + "):"
				+ tab.buildContents(ForgeRegistries.CREATIVE_MODE_TABS.getResourceKey(tab)).stream().map(s -> " " + ForgeRegistries.ITEMS.getKey(s.m_41720_())).reduce("", String::concat))));
	}

	public static void main(String[] args) throws IOException { new GameConsole(System.out).run(System.in); }
	public ServerLevel level() { return level; }
	public Player player() { return player; }
	private static BlockPos pos(String[] a) { return BlockPos.containing(number(a[0]), number(a[1]), number(a[2])); }
	private Entity entity(String id) { return found(level.getEntity(Integer.parseInt(id)), id); }

	/** Forge's event first; unless a listener takes the click, the entity's own, then the item's. */
	private void click(Entity target) {
		ItemStack stack = player.m_21120_(HAND);
		if (!MinecraftForge.EVENT_BUS.post(new PlayerInteractEvent.EntityInteract(player, HAND, target))
				&& !target.interact(player, HAND).consumesAction() && target instanceof LivingEntity living) {
			// Reaches the item even with an empty hand and, in creative mode, hands it the real
			// stack; the game skips an empty stack and in creative passes a copy.
			stack.m_41720_().interactLivingEntity(stack, player, living, HAND);
		}
	}

	/** Forge's event first; unless a listener takes the click, the block's use, then the item's. */
	private void useOn(BlockPos pos, Direction face) {
		Vec3 hit = Vec3.m_82539_(pos).m_82520_(face.normal.m_123341_() * 0.5, 0.5 + face.normal.m_123342_() * 0.5, face.normal.m_123343_() * 0.5);
		if (!MinecraftForge.EVENT_BUS.post(new PlayerInteractEvent.RightClickBlock(player, HAND, pos))
				&& !level.m_8055_(pos).m_60734_().use(level.m_8055_(pos), level, pos, player, HAND).consumesAction()) {
			// Makes none of the game's cooldown or empty-hand checks before the item's useOn.
			player.m_21120_(HAND).m_41720_().m_6225_(new UseOnContext(level, player, HAND, player.m_21120_(HAND), pos, face, hit));
		}
	}

	private void hand() {
		ItemStack stack = player.m_21120_(HAND);
		List<Component> tooltip = new ArrayList<>(List.of(stack.m_41720_().getDescription()));
		stack.m_41720_().m_7373_(stack, level, tooltip, TooltipFlag.NORMAL);
		out.println("Holding " + stack);
		tooltip.forEach(line -> out.println("  " + line.getString()));
		ItemProperties.getProperties(stack.m_41720_()).forEach((name, p) -> out.println("  " + name + " = " + p.unclampedCall(stack, null, player, 0)));
		out.println("  foil: " + stack.m_41720_().m_5812_(stack));
	}

	/** One line an entity: where it is, its leash and effects, and the rest of its saved data. */
	private void describe(Entity entity) {
		CompoundTag data = entity.saveWithoutId(new CompoundTag());
		List.of("Pos", "UUID").forEach(data::m_128473_);
		out.println("#" + entity.getId() + " " + EntityType.getKey(entity.m_6095_()) + " at " + entity.m_20182_()
				+ (entity instanceof Mob mob && mob.m_21524_() != null ? " leashed to #" + mob.m_21524_().getId() : "")
				+ (entity instanceof LivingEntity living && !living.getActiveEffects().isEmpty() ? ", " + living.getActiveEffects() : "") + " " + data);
	}

	/** Saves the entity and the mobs it holds, and loads them back, as a chunk reload does. */
	private void reload(Entity entity) {
		for (Entity old : level.getEntities().stream().filter(e -> e == entity || e instanceof Mob mob && mob.m_21524_() == entity).sorted(Comparator.comparing(e -> e != entity)).toList()) {
			CompoundTag tag = old.saveWithoutId(new CompoundTag());
			tag.putString("id", EntityType.getKey(old.m_6095_()).toString());
			old.m_146870_();
			EntityType.m_20642_(tag, level).filter(level::m_7967_).ifPresent(e -> out.println("Reloaded #" + old.getId() + " as #" + e.getId()));
		}
	}

	/** Draws the mob as the game would and reports the brightest leash colour drawn. */
	private void render(Mob mob) {
		float[] rgb = new float[3];
		new MobRenderer().render(mob, 1, new PoseStack(), type -> (pose, x, y, z, red, green, blue, alpha) -> {
			if (red > rgb[0]) {
				rgb[0] = red;
				rgb[1] = green;
				rgb[2] = blue;
			}
		});
		out.println(rgb[0] > 0 ? String.format("Leash colour %.2f %.2f %.2f", rgb[0], rgb[1], rgb[2]) : "No leash drawn");
	}
}
