package mod.mcreator;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.List;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.junit.runners.Parameterized;
import org.junit.runners.Parameterized.Parameter;
import org.junit.runners.Parameterized.Parameters;

import net.minecraft.block.Block;
import net.minecraft.entity.Entity;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

/** A projectile in or beside a block (its own cell or a face neighbour) does its gun's effect there and vanishes. */
@RunWith(Parameterized.class)
public class ProjectileImpactTest {

	/**
	 * A block the tests place; only its name shows in the expected text.
	 */
	static final Block STONE = new Block("stone", true);

	@Parameters(name = "{0}")
	public static Object[][] projectiles() {
		// Each row's columns must follow the @Parameter indices 0 to 2.
		return new Object[][] {
				// gun, its projectile's cell (2, 3, 4) after it hit stone there, what the world recorded
				{"fIREGUN", "stone", "[[null, 2.5, 3.5, 4.5, minecraft:block.anvil.break, NEUTRAL, 1.0, 1.0]]"},
				{"gg", "stone", "[[WATER_BUBBLE, 2.0, 3.0, 4.0, 1.0, 1.0, 1.0]]"},
				{"sMOKEGUN", "stone", "[[EXPLOSION_NORMAL, 2.0, 3.0, 4.0, 1.0, 1.0, 1.0]]"},
				// explosions at the cell's corner; the stand-in's blast clears blocks whose centre is within its strength
				{"mhc", "air", "[[null, 2.0, 3.0, 4.0, 2.0, true]]"},
				{"cg", "stone", "[[null, 2.0, 3.0, 4.0, 0.1, true]]"},
				{"hC", "air", "[[null, 2.0, 3.0, 4.0, 4.0, true]]"},
				{"lG", "air", "[[null, 2.0, 3.0, 4.0, 4.0, true]]"},
				{"rpg", "air", "[[null, 2.0, 3.0, 4.0, 4.0, true]]"},
				{"sG", "air", "[[null, 2.0, 3.0, 4.0, 1.0, true]]"},
				{"bg", "air", "[]"},
				{"sMG", "air", "[]"},
				{"bGW", "planks", "[]"},
				{"ecogun", "sapling", "[]"},
				{"pG", "stone", "[]"},
				{"tg", "stone", "[]"},
				{"u", "stone", "[]"}};
	}

	@Parameter(0)
	public String gun;

	@Parameter(1)
	public String cellAfter;

	@Parameter(2)
	public String recorded;

	@BeforeClass
	public static void load() throws ReflectiveOperationException {
		Play.loadOnClient();
	}

	/** Ticks a still projectile whose box's corner is in cell (2, 3, 4), in a world with stone at those offsets from it. */
	Entity tick(World world, int[]... stones) throws Exception {
		// Offsets are relative to cell (2, 3, 4).
		for (int[] offset : stones)
			world.func_180501_a(new BlockPos(2 + offset[0], 3 + offset[1], 4 + offset[2]), STONE.func_176223_P(), 3);
		Entity projectile = (Entity) Play.projectile(gun).getConstructor(World.class, double.class, double.class, double.class)
				.newInstance(world, 2.5, 3.2, 4.5);
		world.func_72838_d(projectile);
		// One tick must be enough for the impact.
		world.tick();
		return projectile;
	}

	static List<List<Object>> recorded(World world) {
		// The expected strings rely on this order: sounds, then particles, then explosions.
		List<List<Object>> recorded = new ArrayList<List<Object>>(world.sounds);
		recorded.addAll(world.particles);
		recorded.addAll(world.explosions);
		return recorded;
	}

	@Test
	public void vanishesInOrBesideABlock() throws Exception {
		// This covers the cell itself and its six face neighbours.
		for (int[] offset : new int[][] {{0, 0, 0}, {0, -1, 0}, {0, 1, 0}, {1, 0, 0}, {-1, 0, 0}, {0, 0, 1}, {0, 0, -1}}) {
			World world = new World(false);
			assertFalse(offset[0] + " " + offset[1] + " " + offset[2], world.entities.contains(tick(world, offset)));
		}
	}

	@Test
	public void hittingABlockDoesTheGunsEffectInItsCell() throws Exception {
		World world = new World(false);
		tick(world, new int[] {0, 0, 0});
		// The cell ends as air where a blast cleared it, as a block a gun placed, or still as
		// stone.
		assertEquals(cellAfter, world.func_180495_p(new BlockPos(2, 3, 4)).func_177230_c().toString());
		assertEquals(recorded, recorded(world).toString());
	}

	@Test
	public void onAClientItVanishesAndLeavesAnyExplosionToTheServer() throws Exception {
		World world = new World(true);
		// On a client world the projectile still vanishes, but no explosion is recorded.
		assertFalse(world.entities.contains(tick(world, new int[] {0, 0, 0})));
		assertTrue(world.explosions.isEmpty());
	}

	@Test
	public void withAirAllRoundItFliesOn() throws Exception {
		World world = new World(false);
		// Blocks touching its cell only at an edge or a corner.
		Entity projectile = tick(world, new int[] {1, 1, 0}, new int[] {-1, 0, -1}, new int[] {1, -1, 1}, new int[] {-1, 1, -1});
		assertTrue(world.entities.contains(projectile));
		assertTrue(recorded(world).isEmpty());
		// All 4 stones are still there.
		assertEquals(4, world.blocks.size());
	}
}
