/*
 * Plays the mod's items against a game driven from a console. Each test gives run a pipe-separated
 * script of console commands, then checks the printed text, the held stack's data or entities
 * fetched by id. JUnit makes a new instance for every test, so each test starts with its own
 * console, world and player. Entity ids count up as entities are added, and the first spawned mob
 * is #2. A mob that is released from a container or reloaded comes back under a new, higher id.
 */
package me.garvatec.retropetitems;

import static org.junit.jupiter.api.Assertions.*;

import java.io.*;
import java.util.*;
import me.garvatec.retropetitems.registry.*;
import me.garvatec.retropetitems.util.IRopeable;
import net.minecraft.client.main.GameConsole;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.decoration.LeashFenceKnotEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.player.PlayerInteractEvent;
import net.minecraftforge.registries.ForgeRegistries;
import org.junit.jupiter.api.Test;
import org.spongepowered.asm.mixin.transformer.meta.MixinMerged;

/** The mod loaded as the game loads it, and its jobs played on the game console; the tests' data pack blacklists pigs. */
class JobsTest {
	final ByteArrayOutputStream screen = new ByteArrayOutputStream();
	final GameConsole game = new GameConsole(new PrintStream(screen, true));

	String run(String commands) {
		// Clearing first makes the returned text cover only this script's commands, so output from
		// earlier calls never reaches an assertEquals.
		screen.reset();
		// The pipe is escaped because split takes a regex; each piece runs as one console command,
		// in order. For example "spawn cow 2 64 0|click 2" spawns a cow and then clicks entity #2.
		Arrays.stream(commands.split("\\|")).forEach(game::execute);
		return screen.toString();
	}

	/**
	 * The cast only suits mobs; a caught or removed mob gives null, and knots are fetched through
	 * getEntity instead.
	 */
	Mob mob(int id) { return (Mob) game.level().getEntity(id); }

	boolean roped(Object o) { return IRopeable.isRoped(o); }

	ItemStack held() { return game.player().m_21120_(InteractionHand.MAIN_HAND); }

	/**
	 * The held stack's data can be null, as it is after a release, so this is only called while
	 * something is stored.
	 */
	CompoundTag stored() { return held().m_41783_().m_128469_("StoredEntity"); }

	@Test
	void loadsTheModAndAppliesEveryMixin() {
		Set<String> merged = new HashSet<>();
		// Mixin marks each method it merges with MixinMerged; collecting those over the four
		// targets and stripping the package gives the simple names of the mixins that applied.
		for (Class<?> target : List.of(Mob.class, PathfinderMob.class, LeashFenceKnotEntity.class, MobRenderer.class)) {
			Arrays.stream(target.getDeclaredMethods()).map(m -> m.getAnnotation(MixinMerged.class)).filter(Objects::nonNull).forEach(m -> merged.add(m.mixin().replaceAll(".*\\.", "")));
		}
		// Exact set equality fails if any mixin did not apply or if one landed on a further class
		// among these targets.
		assertEquals(Set.of("MobMixin", "PathfinderMobMixin", "LeashFenceKnotEntityMixin", "MobRendererMixin"), merged);
		assertTrue(IRopeable.class.isAssignableFrom(Mob.class) && IRopeable.class.isAssignableFrom(LeashFenceKnotEntity.class));
	}

	@Test
	void tabsHoldTheItems() {
		// The leading space on each id and the closing newline let one string end both tab lines:
		// the items follow the lead in Tools & Utilities and fill the mod's own tab.
		String items = " retropetitems:animal_cage retropetitems:fish_net retropetitems:whip retropetitems:rope retropetitems:pet_radar\n";
		assertEquals("Tools & Utilities (icon 1 minecraft:lead): minecraft:lead" + items + "Retro Pet Items (icon 1 retropetitems:rope):" + items, run("tabs"));
	}

	@Test
	void containerModelsShowWhetherFull() {
		// give prints the held stack, so its model properties end the output: 0.0 for the empty
		// net, then 1.0 once the cod is in.
		assertTrue(run("spawn cod 2 64 0|give retropetitems:fish_net").endsWith("entity_container_full = 0.0\n  foil: false\n"));
		assertTrue(run("click 2|hand").endsWith("entity_container_full = 1.0\n  foil: false\n"));
	}

	@Test
	void cageCatchesACowButNoZombieOthersPetBlacklistedTypeOrSecondMob() {
		run("spawn cow 2 64 0|spawn zombie 3 64 0|spawn pig 4 64 0|spawn wolf 5 64 0|give retropetitems:animal_cage");
		((TamableAnimal) mob(5)).setOwnerUUID(UUID.randomUUID());
		// Zombie #3 is no animal, pig #4 is blacklisted and wolf #5 has another owner, so none is
		// caught and nothing prints.
		assertEquals("", run("click 3|click 4|click 5"));
		assertEquals("[sound] minecraft:entity.item.pickup at 2.0 64.0 0.0 (volume 0.6, pitch 0.8)\n", run("click 2"));
		// The catch removes the cow and stores its type but not its UUID.
		assertTrue(mob(2) == null && stored().m_128461_("id").equals("minecraft:cow") && !stored().hasUUID("UUID"));
		// The cage is already full, so clicking cow #6 prints nothing past the spawn line.
		assertEquals("Spawned minecraft:cow #6\n", run("spawn cow 6 64 0|click 6"));
		assertTrue(mob(3) != null && mob(4) != null && mob(5) != null && mob(6) != null);
		// Cows #6 and #7 go on leads, then each is caught with a fresh cage, the first in survival
		// and the second in creative.
		run("spawn cow 7 64 0|give minecraft:lead 2|click 6|click 7|give retropetitems:animal_cage|click 6|creative on|give retropetitems:animal_cage|click 7");
		// Two pieces on the split mean exactly one item entity lies in the world, so only one of
		// the two leashed catches dropped anything.
		assertTrue(mob(6) == null && mob(7) == null && run("entities").split("minecraft:item").length == 2);
	}

	@Test
	void releaseAtTheFaceInAnOpenBlockOrAtThePlayerFacingThem() {
		// useon with no face hits the top of the floor block at 5 63 5, so the cow stands on it at
		// y 64.
		run("spawn cow 2 64 0|give retropetitems:animal_cage|click 2|useon 5 63 5");
		// Yaw 180 turns the released cow to face the player at the origin.
		assertEquals("5.50 64.00 5.50 180.0", mob(3).m_20182_() + " " + mob(3).m_146908_());
		// Releasing leaves the cage with no data at all, not just without the mob.
		assertNull(held().m_41783_());
		// Grass has no shape in this world, so the mob is put inside the clicked block rather than
		// on top of it.
		run("click 3|block 7 64 7 grass|useon 7 64 7");
		assertEquals("7.50 64.00 7.50", mob(4).m_20182_().toString());
		// With no block clicked, the mob goes to the player's exact position and is not centred.
		run("click 4|tp 1 64 2|use");
		assertEquals("1.00 64.00 2.00", mob(5).m_20182_().toString());
		// An empty StoredEntity compound has no id, so use reports Unknown entity on the action
		// bar and keeps the compound (NBT type 10) on the stack.
		held().m_41784_().m_128365_("StoredEntity", new CompoundTag());
		assertEquals("[action bar] Unknown entity\n", run("use"));
		assertTrue(held().m_41783_().m_128425_("StoredEntity", 10));
	}

	@Test
	void fishNetCatchesFishAndSquidButNoCow() {
		// The cow is left alone, cod #4 is caught and released as #5 with FromBucket 1, then squid
		// #3 goes into the emptied net.
		run("spawn cow 2 64 0|spawn squid 3 64 0|spawn cod 4 64 0|give retropetitems:fish_net|click 2|click 4|use|click 3");
		assertTrue(mob(2) != null && mob(3) == null && run("entities").contains("#5 minecraft:cod at 0.00 64.00 0.00 {\"FromBucket\":1}"));
	}

	@Test
	void tooltipShowsEmptyTypeOrNameAndType() {
		assertTrue(run("give retropetitems:animal_cage").contains("\n  Empty\n"));
		assertTrue(run("spawn cow 2 64 0|click 2|hand").contains("\n  Cow\n"));
		// The released cow comes back as #3 and is named before it is caught again.
		assertTrue(run("use|name 3 Bessie|click 3|hand").contains("\n  Bessie (Cow)\n"));
		// A custom name that cannot be parsed falls back to the type alone; an unregistered id
		// gives Unknown entity type.
		stored().putString("CustomName", "{broken");
		assertTrue(run("hand").contains("\n  Cow\n"));
		stored().putString("id", "minecraft:unicorn");
		assertTrue(run("hand").contains("\n  Unknown entity type\n"));
	}

	@Test
	void petRadarListsOwnPetsWithin60NearestFirstThenCoolsDown() {
		// The regex drops the held-stack printout that give makes, up to its last model line. This
		// first use also starts the radar's cooldown.
		assertEquals("[chat] No tamed animals nearby\n", run("give retropetitems:pet_radar|use").replaceAll("(?s).*foil: false\n", ""));
		// Wolf #4 at 45 64 45 is about 63.6 blocks away, past the range of 60. tick 20 lets the
		// cooldown from the first use run out.
		run("spawn wolf 10 64 0|spawn wolf 4.9 64 0|spawn wolf 45 64 45|spawn wolf 3 64 0|tame 2|tame 3|tame 4|tick 20");
		((TamableAnimal) mob(5)).setOwnerUUID(UUID.randomUUID());
		// The list is nearest first, and the wolf at 4.9 reads 4, so distances are cut down to
		// whole blocks. #5 is left out because its owner is someone else.
		assertEquals("[chat] Wolf is 4 blocks away\n[chat] Wolf is 10 blocks away\n", run("use"));
		// After 19 ticks the radar still answers nothing; one more tick and it lists both wolves
		// again, giving three pieces on the split.
		assertEquals("", run("tick 19|use"));
		assertEquals(3, run("tick|use").split("chat").length);
	}

	@Test
	void whipSpeedsUpAnimalsNearTheClickAndWearsOnlyThen() {
		run("spawn cow 14 64 0|spawn cow 16 64 0|spawn pig 0 68 0|give retropetitems:whip");
		// A click far from any animal plays no sound and leaves the whip undamaged.
		assertEquals("", run("useon 50 63 50"));
		assertNull(held().m_41783_());
		assertTrue(run("useon 0 63 0").contains("[sound] retropetitems:whip_use"));
		// Only the cow at 14 is sped up; the cow at 16 and the pig at 0 68 0 get nothing.
		assertEquals("[speed amplifier 1 for 600 ticks][][]", "" + mob(2).getActiveEffects() + mob(3).getActiveEffects() + mob(4).getActiveEffects());
		assertEquals(1, held().m_41783_().getInt("Damage"));
	}

	@Test
	void ropeLeashesAMobButNoBossBlacklistedOrLeashedOne() {
		// #3 is the dragon and #4 the blacklisted pig, and cow #5 is then put on a leash that the
		// pig holds.
		run("spawn cow 2 64 0|spawn ender_dragon 20 64 0|spawn pig 3 64 0|spawn cow 4 64 0|give retropetitems:rope 5");
		mob(5).m_21463_(mob(4), true);
		assertTrue(run("click 2").contains("[sound] retropetitems:rope_use"));
		assertTrue(roped(mob(2)) && mob(2).m_21524_() == game.player());
		// The boss, the blacklisted pig and the already leashed cow are all refused, and only the
		// first rope was spent, leaving 4.
		run("click 3|click 4|click 5");
		assertTrue(!roped(mob(3)) && !roped(mob(4)) && !roped(mob(5)) && mob(3).m_21524_() == null && held().m_41613_() == 4);
		// In creative the cow is roped and the stack still holds 4.
		run("creative on|spawn cow 6 64 0|click 6");
		assertTrue(roped(mob(6)) && held().m_41613_() == 4);
	}

	@Test
	void ropeOnAFenceTiesHeldMobsToOneKnotRopedWhenOneIs() {
		run("spawn cow 2 64 0|spawn pig 3 64 0|spawn cow 4 64 0|spawn cow 75 64 0|block 5 64 5 oak_fence|block 9 64 9 oak_fence");
		// Using rope on a fence with no mob held makes no knot, so the count stays at the player
		// plus four mobs.
		run("give retropetitems:rope|useon 9 64 9");
		assertEquals(5, game.level().getEntities().size());
		// Cow #5 at x 75 is held by the player but is too far from either fence to be tied.
		mob(5).m_21463_(game.player(), true);
		run("give minecraft:lead|click 4|give retropetitems:rope|useon 9 64 9");
		// A cow on a lead that is tied by using rope on the fence gets a knot that is not roped.
		assertFalse(roped(assertInstanceOf(LeashFenceKnotEntity.class, mob(4).m_21524_())));
		// The pig on a lead and cow #2 on the rope share one knot at 5 64 5. The knot is roped
		// because one of them is.
		run("give minecraft:lead|click 3|give retropetitems:rope 2|click 2|useon 5 64 5");
		assertTrue(mob(2).m_21524_() == mob(3).m_21524_() && roped(mob(2).m_21524_()) && mob(5).m_21524_() == game.player());
	}

	@Test
	void droppingARopedLeashDropsRopeAndClearsTheFlag() {
		// A second click frees a leashed mob: the pig drops a lead, while the roped cow drops rope
		// and loses its flag.
		String entities = run("spawn cow 2 64 0|spawn pig 3 64 0|give minecraft:lead|click 3|click 3|give retropetitems:rope|click 2|click 2|entities");
		assertTrue(entities.contains("{\"Item\":\"1 minecraft:lead\"}") && entities.contains("{\"Item\":\"1 retropetitems:rope\"}") && !roped(mob(2)));
	}

	@Test
	void reloadKeepsTheRopeOfAMobAndAKnotButNoFlagWithoutLeashData() {
		// The cow reloads as #3, and its leash to the player comes back only after a tick.
		run("spawn cow 2 64 0|give retropetitems:rope 2|click 2|reload 2|tick");
		assertTrue(roped(mob(3)) && mob(3).m_21524_() == game.player());
		// Knot #4 reloads first as #5, then its cow reloads as #6.
		run("block 5 64 5 oak_fence|useon 5 64 5|reload 4");
		assertTrue(roped(game.level().getEntity(5)));
		run("tick");
		assertTrue(mob(6).m_21524_() == game.level().getEntity(5) && roped(mob(6)));
		CompoundTag saved = mob(6).saveWithoutId(new CompoundTag());
		// Once the Leash entry is removed before loading, the flag is not restored.
		saved.m_128473_("Leash");
		mob(6).load(saved);
		assertFalse(roped(mob(6)));
	}

	@Test
	void tickPullsPathsOrMovesARopedMobAndBreaksOnlyALeadPast10() {
		// Roped cows stand 8, 5, 70 and 11 blocks from the player, and pig #6 at 11 is put on a
		// lead.
		run("spawn cow 8 64 0|spawn cow 0 64 5|spawn cow 70 64 0|spawn cow 0 64 -11|spawn pig -11 64 0|give retropetitems:rope 4");
		run("click 2|click 3|click 4|click 5|give minecraft:lead|click 6|tick");
		// At 8 blocks the cow is pulled, with an x speed of -0.4 towards the player.
		assertEquals(-0.4, mob(2).m_20184_().f_82479_, 1e-9);
		// At 5 blocks the cow walks a path to 0 64 2 instead of being pulled.
		assertEquals("0.00 64.00 2.00", mob(3).m_21573_().getTarget().toString());
		// Past 10 blocks the lead breaks, but the rope still holds cow #5 at 11.
		assertTrue(mob(6).m_21524_() == null && mob(5).m_21524_() == game.player());
		// The loop stops as soon as the far cow is nearer than x 60, and it runs at most nine
		// ticks.
		for (int i = 0; i < 9 && mob(4).m_20185_() > 60; i++) {
			run("tick");
		}
		BlockPos at = mob(4).m_20183_();
		int x = Math.abs(at.m_123341_());
		int z = Math.abs(at.m_123343_());
		// The cow must end 2 to 3 blocks from the player on at least one axis, standing on the
		// floor.
		assertTrue(x <= 3 && z <= 3 && (x >= 2 || z >= 2) && at.m_123342_() == 64);
		run("spawn wolf 8 64 0|tame 8 sit|give retropetitems:rope|click 8|tick 2");
		// A sitting tamed wolf on rope is neither pulled nor moved, and it stays held.
		assertTrue(mob(8).m_20182_().toString().equals("8.00 64.00 0.00") && mob(8).m_21524_() == game.player());
		// Once the sitting wolf is 70 blocks away, its rope breaks and drops as an item.
		assertTrue(run("move 8 70 64 0|tick|entities").contains("{\"Item\":\"1 retropetitems:rope\"}") && mob(8).m_21524_() == null);
	}


	@Test
	void aRopedLeashIsDrawnAtHalfALeadsColour() {
		run("spawn cow 2 64 0|spawn pig 3 64 0|give minecraft:lead|click 3|give retropetitems:rope|click 2");
		// The roped cow's leash is half the lead's colour: 0.25 0.20 0.15 against 0.50 0.40 0.30.
		assertEquals("Leash colour 0.25 0.20 0.15\nLeash colour 0.50 0.40 0.30\n", run("render 2|render 3"));
	}

	@Test
	void clientSideClicksAreClaimedWithoutChangingTheWorld() {
		// The player lives in a client world, so the handler must claim the click there without
		// acting on it.
		Player player = new Player(new ClientLevel(new PrintStream(OutputStream.nullOutputStream())));
		Mob cow = EntityType.COW.create(player.m_9236_());
		for (ItemStack stack : List.of(new ItemStack(ModItems.ROPE.get()), new ItemStack(ModItems.ANIMAL_CAGE.get()))) {
			player.m_21008_(InteractionHand.MAIN_HAND, stack);
			PlayerInteractEvent.EntityInteract event = new PlayerInteractEvent.EntityInteract(player, InteractionHand.MAIN_HAND, cow);
			// post returns true for a cancelled event; with result SUCCESS and no data on the
			// stack, the click was claimed and nothing was stored.
			assertTrue(MinecraftForge.EVENT_BUS.post(event) && event.getCancellationResult().name().equals("SUCCESS") && stack.m_41783_() == null);
		}
		assertTrue(cow.m_6084_() && cow.m_21524_() == null);
	}

	@Test
	void consoleRejectsUnknownCommandsAndBadArguments() {
		// Each bad line prints one message, and the rest of the script still runs.
		assertEquals("Unknown command: fly\nBad arguments: spawn cow x 64 0\nBad arguments: click 99\nBad arguments: give\n", run("fly|spawn cow x 64 0|click 99|give"));
	}
}
