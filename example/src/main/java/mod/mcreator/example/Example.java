/*
 * Drives the mod outside a real game. `main` loads it on the client side through `Loader` and
 * prints the sizes of the item, entity, model and renderer registries. It then calls `use` once
 * per requested name, in `AMMO`'s insertion order when no arguments are given. `use` builds a
 * fresh `World` for each name, so one item's effects never reach the next one. It puts the gun in
 * slot 0 and the `AMMO` stack in slot 1, right-clicks once and ticks the world. It then reports
 * projectiles, ammo and durability, recorded sounds, particles and explosions, and every block
 * that differs from the starting layout.
 */
package mod.mcreator.example;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import mod.mcreator.tgg;
import net.minecraft.client.Minecraft;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.projectile.EntityArrow;
import net.minecraft.init.Blocks;
import net.minecraft.init.Items;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.EnumHand;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraftforge.fml.client.registry.RenderingRegistry;
import net.minecraftforge.fml.common.Loader;
import net.minecraftforge.fml.common.registry.EntityRegistry;
import net.minecraftforge.fml.common.registry.ForgeRegistries;
import net.minecraftforge.fml.relauncher.Side;

/**
 * Does the host's part: loads the mod as Forge would on the client, then, for each item named on the
 * command line (all 17 when none is), gives a survival player the item and a stack of its ammo in a
 * small world, right-clicks it and prints what the item's own code did.
 */
public class Example {

	/** Each item as its code names it, with its ammo (none for the grenade). */
	static final Map<String, ItemStack> AMMO = new LinkedHashMap<String, ItemStack>();

	static {
		// Insertion order here is the order `main` runs the items in when no names are given; each
		// ammo stack holds 64 with metadata 0, save the one with metadata 15.
		AMMO.put("fIREGUN", new ItemStack(Items.field_151059_bz, 64, 0));
		AMMO.put("gg", new ItemStack(Items.field_151079_bi, 64, 0));
		AMMO.put("mhc", new ItemStack(Items.field_151042_j, 64, 0));
		AMMO.put("rpg", new ItemStack(Items.field_151154_bQ, 64, 0));
		AMMO.put("bg", new ItemStack(Items.field_151064_bs, 64, 0));
		AMMO.put("pG", new ItemStack(Items.field_191525_da, 64, 0));
		AMMO.put("tg", new ItemStack(Items.field_191525_da, 64, 0));
		AMMO.put("lG", new ItemStack(Items.field_151166_bC, 64, 0));
		// Metadata 15 matters: AutomaticGunsTest shows that the same ammo item under another
		// metadata does not let the gun fire.
		AMMO.put("sMOKEGUN", new ItemStack(Items.field_151100_aR, 64, 15));
		AMMO.put("sG", new ItemStack(Items.field_191525_da, 64, 0));
		AMMO.put("u", new ItemStack(Items.field_151045_i, 64, 0));
		AMMO.put("ecogun", new ItemStack(Blocks.field_150345_g, 64, 0));
		AMMO.put("bGW", new ItemStack(Blocks.field_150344_f, 64, 0));
		AMMO.put("cg", new ItemStack(Items.field_191525_da, 64, 0));
		AMMO.put("sMG", new ItemStack(Items.field_191525_da, 64, 0));
		// The null entry keeps the name in the default run; `use` then leaves slot 1 empty and
		// skips the ammo report.
		AMMO.put("Granate", null);
		AMMO.put("hC", new ItemStack(Items.field_151042_j, 64, 0));
	}

	/** The guns that fire once a tick while held in use. */
	static final Set<String> AUTOMATIC = new HashSet<String>(Arrays.asList("u", "bg", "lG", "sMG", "sMOKEGUN"));

	/**
	 * Loading must come first, since the four counts printed here and every registry lookup in
	 * `use` read what `Loader` registered.
	 */
	public static void main(String[] args) throws ReflectiveOperationException {
		Loader.load(tgg.class, Side.CLIENT);
		System.out.println(ForgeRegistries.ITEMS.getKeys().size() + " items registered: " + ForgeRegistries.ITEMS.getKeys());
		System.out.println(EntityRegistry.entities.size() + " projectile entities registered with the mod");
		System.out.println(Minecraft.func_71410_x().func_175599_af().func_175037_a().models.size() + " inventory models bound");
		System.out.println(RenderingRegistry.renderers.size() + " projectile renderers registered");
		// Command-line names replace the full list, so only those items run, each looked up under
		// the tgg namespace and in `AMMO` as typed.
		for (String name : args.length > 0 ? Arrays.asList(args) : AMMO.keySet())
			use(name);
	}

	/**
	 * Runs one item from a clean state: a new `World` per call, a fixed layout of planks, one
	 * right-click, then up to 100 world ticks, and prints the outcome line by line.
	 */
	static void use(String name) {
		// A floor at y 0 and a wall of planks from z 6 to 20, thick enough to outlast three blasts, ahead of a player who stands at (0.5, 1, 0.5) looking along +z.
		World world = new World(false);
		for (int x = -4; x <= 4; x++)
			for (int z = -2; z <= 20; z++) {
				world.func_180501_a(new BlockPos(x, 0, z), Blocks.field_150344_f.func_176223_P(), 3);
				// The `z >= 6` guard leaves the space between the player and the wall open, so
				// only floor is built for z below 6. For each z from 6 to 20 that is 9 columns of
				// 5 planks.
				for (int y = 1; y <= 5 && z >= 6; y++)
					world.func_180501_a(new BlockPos(x, y, z), Blocks.field_150344_f.func_176223_P(), 3);
			}
		// A copy of every position holding a block before anything happens, so later changes to
		// `world.blocks` cannot alter it; the diff at the end compares against it.
		Set<BlockPos> before = new HashSet<BlockPos>(world.blocks.keySet());
		EntityPlayer player = new EntityPlayer(world);
		player.field_70165_t = 0.5;
		player.field_70163_u = 1;
		player.field_70161_v = 0.5;
		// The player sits in the entity list from here on, so the tick loop and the final report
		// treat an entity count of 1 as "no projectiles".
		world.func_72838_d(player);
		Item item = ForgeRegistries.ITEMS.getValue(new ResourceLocation("tgg", name));
		ItemStack gun = new ItemStack(item);
		ItemStack ammo = AMMO.get(name);
		player.field_71071_by.mainInventory[0] = gun;
		player.field_71071_by.mainInventory[1] = ammo;

		System.out.println();
		// One right-click only; any shot after it comes from the world ticks below.
		System.out.println(item + ": right-click " + item.func_77659_a(world, player, EnumHand.MAIN_HAND).getType());
		List<EntityArrow> shots = new ArrayList<EntityArrow>();
		// Tick 0 always runs, even before any projectile exists. After that the loop stops once
		// the player is the only entity left, or after 100 ticks. So an item that spawns nothing
		// ends after one tick.
		for (int tick = 0; tick < 100 && (tick == 0 || world.entities.size() > 1); tick++) {
			// Letting go at tick 3 stops the guns listed in `AUTOMATIC`, which AutomaticGunsTest
			// shows otherwise fire on each tick while ammo lasts.
			if (tick == 3 && AUTOMATIC.contains(name)) {
				player.stopActiveHand();
				System.out.println("  let go after 3 ticks");
			}
			// Each projectile is printed once, on the first tick it is seen, with the motion it
			// has then; `shots` both dedupes and counts them for the summary.
			for (Entity entity : world.entities)
				if (entity instanceof EntityArrow && !shots.contains(entity)) {
					EntityArrow shot = (EntityArrow) entity;
					shots.add(shot);
					// Speed is the length of the motion vector, and fire ticks are divided by 20
					// in integer arithmetic, so 100 ticks print as 5 s.
					System.out.printf("  projectile: speed %.1f, damage %s, knockback %d, fire %d s, pickup %s%n",
							Math.sqrt(shot.motionX * shot.motionX + shot.motionY * shot.motionY + shot.motionZ * shot.motionZ),
							shot.damage, shot.knockbackStrength, shot.fire / 20, shot.field_70251_a);
				}
			world.tick();
		}
		// The minus 1 takes the player out of the entity count.
		System.out.println("  " + shots.size() + " projectiles, " + (world.entities.size() - 1) + " left in the world");
		if (ammo != null)
			System.out.println("  ammo left: " + ammo);
		// The gun's metadata is read as durability used; the tests count one point per shot.
		System.out.println("  durability used: " + gun.metadata + ", stack now: " + gun);
		// In each sound record, index 4 is the sound's name and 1 to 3 its position, the layout
		// Play.assertSound also reads; index 7 is printed as pitch.
		for (List<Object> sound : world.sounds)
			System.out.printf("  sound %s at (%s, %s, %s), pitch %.2f%n", sound.get(4), sound.get(1), sound.get(2), sound.get(3), sound.get(7));
		for (List<Object> particle : world.particles)
			System.out.printf("  particle %s at (%s, %s, %s)%n", particle.get(0), particle.get(1), particle.get(2), particle.get(3));
		// In each explosion record, index 4 is the strength and 1 to 3 the position, as
		// GranateTest's expected list shows.
		for (List<Object> explosion : world.explosions)
			System.out.printf("  explosion of strength %s at (%s, %s, %s)%n", explosion.get(4), explosion.get(1), explosion.get(2), explosion.get(3));
		// The union of positions before and after covers blocks removed from the map as well as
		// new ones. Each is checked against what it held at the start: planks if it was in
		// `before`, air otherwise.
		Set<BlockPos> changed = new HashSet<BlockPos>(before);
		changed.addAll(world.blocks.keySet());
		int broken = 0;
		for (BlockPos pos : changed)
			if (world.func_180495_p(pos).func_177230_c() != (before.contains(pos) ? Blocks.field_150344_f : Blocks.field_150350_a)) {
				if (world.func_180495_p(pos).func_177230_c() == Blocks.field_150350_a)
					broken++;
				else
					System.out.println("  block at " + pos + " is now " + world.func_180495_p(pos).func_177230_c());
			}
		if (broken > 0)
			System.out.println("  " + broken + " blocks turned to air");
	}
}
