/*
 * Plays the mod's items through a console-driven 1.16.5 game. run feeds the console a
 * pipe-separated script and returns what was printed, and the tests check that text, the
 * container's stored data or entities fetched by id. JUnit makes a new instance per test, so each
 * test gets a fresh world. Ids count up as entities are added, so a released or reloaded mob
 * returns under a higher number.
 */
package me.garvatec.retropetitems;

import static org.junit.jupiter.api.Assertions.*;

import java.io.*;
import java.util.*;
import me.garvatec.retropetitems.item.AbstractEntityContainerItem;
import me.garvatec.retropetitems.util.IRopeable;
import net.minecraft.block.FenceBlock;
import net.minecraft.client.main.GameConsole;
import net.minecraft.client.renderer.entity.*;
import net.minecraft.entity.*;
import net.minecraft.entity.item.LeashKnotEntity;
import net.minecraft.entity.passive.TameableEntity;
import net.minecraft.item.*;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.util.*;
import net.minecraft.util.math.BlockPos;
import net.minecraftforge.registries.ForgeRegistries;
import org.junit.jupiter.api.Test;
import org.spongepowered.asm.mixin.transformer.meta.MixinMerged;

/** The mod loaded as the game loads it, and its jobs played on the game console. */
class JobsTest {
	final ByteArrayOutputStream screen = new ByteArrayOutputStream();
	final GameConsole game = new GameConsole(new PrintStream(screen, true));

	String run(String commands) {
		// Clearing first keeps each call's output to its own script.
		screen.reset();
		Arrays.stream(commands.split("\\|")).forEach(game::execute);
		return screen.toString();
	}

	MobEntity mob(int id) { return (MobEntity) game.world().getEntity(id); }

	/**
	 * Anything that is not IRopeable, null included, counts as not roped.
	 */
	boolean roped(Object o) { return o instanceof IRopeable r && r.isRoped(); }

	/**
	 * The knot at the fence position 5 64 5 that the knot tests tie to.
	 */
	LeashKnotEntity knot() { return LeashKnotEntity.func_213855_a(game.world(), new BlockPos(5, 64, 5)); }

	/**
	 * Gives null once the container is empty, as the release test asserts.
	 */
	CompoundNBT stored() { return AbstractEntityContainerItem.getStoredEntityNbt(game.player().func_184586_b(Hand.MAIN_HAND)); }

	@Test
	void loadsTheModAndAppliesEveryMixin() {
		Set<String> merged = new HashSet<>();
		for (Class<?> target : List.of(MobEntity.class, CreatureEntity.class, FenceBlock.class, LeashKnotEntity.class, LeashKnotRenderer.class, MobRenderer.class)) {
			Arrays.stream(target.getDeclaredMethods()).map(m -> m.getAnnotation(MixinMerged.class)).filter(Objects::nonNull).forEach(m -> merged.add(m.mixin().replaceAll(".*\\.", "")));
		}
		// Exact equality fails if any of the six mixins did not apply.
		assertEquals(Set.of("MobEntityMixin", "CreatureEntityMixin", "FenceBlockMixin", "LeashKnotEntityMixin", "LeashKnotRendererMixin", "MobRendererMixin"), merged);
		assertTrue(IRopeable.class.isAssignableFrom(MobEntity.class) && IRopeable.class.isAssignableFrom(LeashKnotEntity.class));
	}

	@Test
	void itemGroupAndContainerModels() {
		// In this version only one tab holds the mod's items, with the rope as its icon.
		assertEquals("Retro Pet Items (icon 1 retropetitems:rope): retropetitems:animal_cage retropetitems:fish_net retropetitems:whip retropetitems:rope retropetitems:pet_radar\n", run("tabs"));
		assertTrue(run("spawn cod 2 64 0|give retropetitems:fish_net").endsWith("entity_container_full = 0.0\n"));
		assertTrue(run("click 2|hand").endsWith("entity_container_full = 1.0\n"));
	}

	@Test
	void cageCatchesACowButNoZombieAndNoSecondMob() {
		// The zombie is refused and the cow is caught, so cow #4 is refused because the cage is
		// full.
		run("spawn cow 2 64 0|spawn zombie 3 64 0|give retropetitems:animal_cage|click 3|click 2|spawn cow 4 64 0|click 4");
		assertTrue(mob(2) == null && mob(3) != null && mob(4) != null && stored().func_74779_i("id").equals("minecraft:cow") && !stored().hasUUID("UUID"));
	}

	@Test
	void releaseCentresTheMobBesideTheFaceOrInThePlayersBlock() {
		// Face east shifts the drop one block along x, centring the cow beside the clicked block
		// at 6.50 63.50 5.50.
		run("spawn cow 2 64 0|give retropetitems:animal_cage|click 2|useon 5 63 5 east");
		assertEquals("6.50 63.50 5.50", mob(3).position().toString());
		assertNull(stored());
		run("click 3|tp 1.7 64 2.2|use");
		// With no block clicked, the mob goes to the centre of the player's block, so 1.7 64 2.2
		// gives 1.50 64.50 2.50.
		assertEquals("1.50 64.50 2.50", mob(4).position().toString());
		assertNull(stored());
		MobEntity cow = mob(4);
		cow.func_70106_y();
		// After func_70106_y on the cow, the cage's interaction with it gives FAIL.
		assertEquals(ActionResultType.FAIL, MCTItems.ANIMAL_CAGE.func_111207_a(game.player().func_184586_b(Hand.MAIN_HAND), game.player(), cow, Hand.MAIN_HAND));
	}

	@Test
	void fishNetCatchesCodAndSquidButNoCow() {
		// The cow is left alone, cod #3 is caught and released, then squid #4 goes into the
		// emptied net.
		run("spawn cow 2 64 0|spawn cod 3 64 0|spawn squid 4 64 0|give retropetitems:fish_net|click 2|click 3|use|click 4");
		assertTrue(mob(2) != null && mob(3) == null && mob(4) == null);
	}

	@Test
	void tooltipShowsEmptyOrTheStoredTypesName() {
		assertTrue(run("give retropetitems:animal_cage").endsWith("  Animal Cage\n  Empty\n  retropetitems:entity_container_full = 0.0\n"));
		assertTrue(run("spawn cow 2 64 0|click 2|hand").endsWith("  Animal Cage\n  Cow\n  retropetitems:entity_container_full = 1.0\n"));
		// An id that cannot be read drops the type line altogether, with no fallback text.
		stored().putString("id", "Not An Id");
		assertTrue(run("hand").endsWith("  Animal Cage\n  retropetitems:entity_container_full = 1.0\n"));
	}

	@Test
	void petRadarListsOwnPetsWithin60NearestFirst() {
		assertTrue(run("give retropetitems:pet_radar|use").endsWith("[chat] No tamed animals nearby\n"));
		// Wolf #4 is about 63.6 blocks off and #5 has another owner, so two wolves are listed,
		// nearest first, with 4.9 cut to 4.
		run("spawn wolf 10 64 0|spawn wolf 4.9 64 0|spawn wolf 45 64 45|spawn wolf 3 64 0|tame 2|tame 3|tame 4");
		((TameableEntity) mob(5)).setOwnerUUID(UUID.randomUUID());
		assertEquals("[chat] Wolf is 4 blocks away\n[chat] Wolf is 10 blocks away\n", run("use"));
	}

	@Test
	void whipSpeedsUpNearbyAnimalsAndWearsOnlyThen() {
		run("spawn cow 14 64 0|spawn cow 16 64 0|give retropetitems:whip");
		// A click far from any animal gives no sound and no wear.
		assertEquals("", run("useon 50 63 50"));
		// The sound plays at the centre of the clicked block, and the whip takes one damage.
		assertTrue(run("useon 0 63 0|hand").contains("[sound] retropetitems:whip_use at 0.50 63.50 0.50\nHolding 1 retropetitems:whip {\"Damage\":1}"));
		assertEquals("[speed amplifier 1 for 600 ticks][]", "" + mob(2).getActiveEffects() + mob(3).getActiveEffects());
	}

	@Test
	void ropeLeashesAMobButNoMobOnALeash() {
		run("spawn cow 2 64 0|spawn cow 3 64 0|give retropetitems:rope 5");
		// Cow #3 goes on a leash held by cow #2.
		mob(3).func_110162_b(mob(2), true);
		assertTrue(run("click 2").contains("[sound] retropetitems:rope_use"));
		assertTrue(roped(mob(2)) && mob(2).func_110166_bE() == game.player());
		// The already leashed cow is refused and costs no rope, while roped cow #2 still holds it.
		assertTrue(run("click 3|hand").startsWith("Holding 4 ") && !roped(mob(3)) && mob(3).func_110166_bE() == mob(2));
	}

	@Test
	void ropeOnAFenceTiesHeldMobsNearItsCornerToOneRopedKnot() {
		// Using rope on the fence with no mob held makes no knot.
		run("spawn cow 2 64 0|spawn pig 3 64 0|spawn cow -3 64 0|block 5 64 5 oak_fence|give retropetitems:rope 5|useon 5 64 5");
		assertEquals(4, game.world().getEntities().size());
		// All three mobs are roped. The fence ties the two near it to knot #5, cow #4 at x -3
		// stays with the player, and clicking cow #2 again leaves it on the knot.
		run("click 2|click 3|click 4|useon 5 64 5|click 2");
		Entity knot = game.world().getEntity(5);
		assertTrue(roped(knot) && roped(mob(2)) && roped(mob(3)) && mob(2).func_110166_bE() == knot && mob(3).func_110166_bE() == knot && mob(4).func_110166_bE() == game.player());
	}

	@Test
	void droppingARopedLeashDropsRopeAndUnropesTheMob() {
		assertTrue(run("spawn cow 2 64 0|give retropetitems:rope|click 2|click 2|entities").contains("{\"Item\":\"1 retropetitems:rope\"}") && !roped(mob(2)));
	}

	@Test
	void reloadKeepsTheRopeOfAMobAndAKnot() {
		// The saved leash data carries IsRope 1, and the mob returns as #3.
		assertTrue(run("spawn cow 2 64 0|give retropetitems:rope 2|click 2|reload 2|entities").contains(",\"IsRope\":1}}"));
		// The leash is restored only on the next tick.
		run("tick");
		assertTrue(roped(mob(3)) && mob(3).func_110166_bE() == game.player());
		// Knot #4 and its cow reload as #5 and #6.
		run("block 5 64 5 oak_fence|useon 5 64 5|reload 4|tick");
		assertTrue(roped(game.world().getEntity(5)) && mob(6).func_110166_bE() == game.world().getEntity(5));
	}

	@Test
	void tickPullsPathsOrMovesRopedCreaturesAndBreaksOnlyALeadPast10() {
		run("spawn cow 11 64 11");
		// Cow #2 at 11 64 11 is tied to the knot, which becomes #3 and is then flagged roped by
		// hand.
		mob(2).func_110162_b(knot(), true);
		((IRopeable) knot()).setRoped(true);
		run("spawn cow 8 64 0|spawn cow 0 64 5|spawn cow 70 64 0|spawn cow 0 64 -11|spawn pig -11 64 0|click 8|give retropetitems:rope 4|click 4|click 5|click 6|click 7|tick");
		// The roped knot pulls its cow back along both x and z.
		assertTrue(mob(2).func_213322_ci().field_72450_a < 0 && mob(2).func_213322_ci().field_72449_c < 0);
		// Cows #4 to #7 stand 8, 5, 70 and 11 blocks from the player; the one at 8 is pulled at
		// -0.4.
		assertEquals(-0.4, mob(4).func_213322_ci().field_72450_a, 1e-9);
		assertEquals("0.00 64.00 2.00", mob(5).func_70661_as().getTarget().toString());
		assertTrue(mob(8).func_110166_bE() == null && mob(7).func_110166_bE() == game.player());
		// The loop stops once the far cow is nearer than x 60, after at most nine ticks.
		for (int i = 0; i < 9 && mob(6).func_226277_ct_() > 60; i++) {
			run("tick");
		}
		int x = Math.abs(mob(6).func_233580_cy_().func_177958_n()), z = Math.abs(mob(6).func_233580_cy_().func_177952_p());
		assertTrue(x <= 3 && z <= 3 && (x >= 2 || z >= 2) && mob(6).func_233580_cy_().func_177956_o() == 64);
	}

	@Test
	void ropedKnotsDrawTheRopeTextureAndRopedLeashesHalfTheColour() {
		run("spawn cow 4 64 0");
		// Cow #2 hangs on knot #3, which is not roped; cow #4 is then roped and pig #5 put on a
		// lead.
		mob(2).func_110162_b(knot(), true);
		run("spawn cow 2 64 0|spawn pig 3 64 0|give minecraft:lead|click 5|give retropetitems:rope|click 4");
		// The roped cow is drawn at half colour. The pig and the cow on the unroped knot are drawn
		// at full colour, and the knot keeps the lead texture.
		assertEquals("Leash colour 0.25 0.20 0.15\nLeash colour 0.50 0.40 0.30\nLeash colour 0.50 0.40 0.30\nKnot texture minecraft:textures/entity/lead_knot.png\n",
				run("render 4|render 5|render 2|render 3"));
		((IRopeable) game.world().getEntity(3)).setRoped(true);
		// Once the knot is roped, its cow's leash is drawn at half colour and the knot takes the
		// rope texture.
		assertEquals("Leash colour 0.25 0.20 0.15\nKnot texture retropetitems:textures/entity/rope_knot.png\n", run("render 2|render 3"));
	}
}
