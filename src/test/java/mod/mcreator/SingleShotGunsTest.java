/*
 * Runs the eleven single-shot guns through four scenarios. Each row of `guns()` gives a gun's ammo
 * item and the speed, damage, knockback, fire seconds and sound its shot must have. Each test gets
 * a fresh non-client `World`. `player()` must run before `rightClick`, as it sets the `stack` that
 * `rightClick` reads; it puts the gun in slot 0 and the ammunition, or null, in slot 1. Unlike in
 * AutomaticGunsTest, the right-click itself spawns the shot with no ticks. There is no metadata
 * column, and every ammo stack built here uses metadata 0.
 */
package mod.mcreator;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.List;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.junit.runners.Parameterized;
import org.junit.runners.Parameterized.Parameter;
import org.junit.runners.Parameterized.Parameters;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.projectile.EntityArrow;
import net.minecraft.entity.projectile.EntityArrow.PickupStatus;
import net.minecraft.init.Blocks;
import net.minecraft.init.Enchantments;
import net.minecraft.init.Items;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.EnumActionResult;
import net.minecraft.util.EnumHand;
import net.minecraft.world.World;

/** A right-click fires one shot, paid with one ammo item and one point of durability. */
@RunWith(Parameterized.class)
public class SingleShotGunsTest {

	@Parameters(name = "{0}")
	public static Object[][] guns() {
		// Block ammo appears through the block's `item`, since this column must hold an `Item`.
		return new Object[][] {
				// gun, ammo, speed, damage, knockback, seconds of fire, sound
				{"fIREGUN", Items.field_151059_bz, 2.0, 3.5, 6, 100, "item.bucket.fill_lava"},
				{"gg", Items.field_151079_bi, 2.0, 0.4, 56, 0, "block.snow.step"},
				{"mhc", Items.field_151042_j, 2.0, 2.7, 4, 0, "block.anvil.break"},
				{"bGW", Blocks.field_150344_f.item, 2.0, 2.2, 0, 0, "block.wood.fall"},
				{"cg", Items.field_191525_da, 2.0, 2.5, 2, 0, "entity.armorstand.break"},
				{"ecogun", Blocks.field_150345_g.item, 2.0, 1.6, 0, 0, "block.snow.hit"},
				{"hC", Items.field_151042_j, 2.0, 16.6, 12, 0, "block.anvil.break"},
				{"pG", Items.field_191525_da, 2.4, 4.9, 2, 0, "entity.armorstand.fall"},
				{"rpg", Items.field_151154_bQ, 9.0, 7.9, 5, 0, "block.anvil.place"},
				{"sG", Items.field_191525_da, 2.6, 2.2, 0, 0, "block.cloth.place"},
				{"tg", Items.field_191525_da, 3.2, 2.8, 1, 0, "block.anvil.break"}};
	}

	@Parameter(0)
	public String gun;

	@Parameter(1)
	public Item ammo;

	@Parameter(2)
	public double speed;

	@Parameter(3)
	public double damage;

	@Parameter(4)
	public int knockback;

	@Parameter(5)
	public int fire;

	@Parameter(6)
	public String sound;

	/**
	 * Not final: `aClientWorldSpawnsNothing` swaps in a client world before making its player.
	 */
	World world = new World(false);

	ItemStack stack;

	@BeforeClass
	public static void load() throws ReflectiveOperationException {
		Play.loadOnClient();
	}

	EnumActionResult rightClick(EntityPlayer player) {
		return stack.func_77973_b().func_77659_a(world, player, EnumHand.MAIN_HAND).getType();
	}

	/** A survival player with the gun selected and the ammunition, if any, beside it. */
	EntityPlayer player(ItemStack ammunition) {
		stack = new ItemStack(Play.item(gun));
		return Play.player(world, stack, ammunition);
	}

	@Test
	public void survivalShotTakesOneAmmoAndOneDurability() throws Exception {
		ItemStack ammunition = new ItemStack(ammo, 2, 0);
		EntityPlayer player = player(ammunition);
		// The shot comes from the click itself. Ammo goes from 2 to 1 and metadata from 0 to 1.
		assertEquals(EnumActionResult.SUCCESS, rightClick(player));
		List<EntityArrow> shots = Play.shots(world);
		assertEquals(1, shots.size());
		EntityArrow shot = shots.get(0);
		Play.assertShot(gun, speed, damage, knockback, fire, shot);
		assertEquals(1, ammunition.count);
		assertEquals(1, stack.metadata);
		assertEquals(1, world.sounds.size());
		Play.assertSound(sound, world.sounds.get(0));
	}

	@Test
	public void withoutAmmoNothingIsFiredAndNoDurabilityIsLost() {
		// Even with no ammo the click returns SUCCESS. Yet nothing spawns, no sound plays and
		// durability stays at 0.
		assertEquals(EnumActionResult.SUCCESS, rightClick(player(null)));
		assertTrue(world.entities.isEmpty());
		assertTrue(world.sounds.isEmpty());
		assertEquals(0, stack.metadata);
	}

	@Test
	public void creativeAndInfinityFireFreeShotsThatOnlyCreativeCanPickUp() {
		// Both players share this test's world. After the second `player()` call, `stack` is the
		// second player's gun, so the enchantment goes on that gun only.
		EntityPlayer creative = player(null);
		creative.field_71075_bZ.field_75098_d = true;
		rightClick(creative);
		ItemStack ammunition = new ItemStack(ammo, 2, 0);
		EntityPlayer infinity = player(ammunition);
		stack.enchantments.put(Enchantments.field_185312_x, 1);
		rightClick(infinity);
		assertEquals(2, world.entities.size());
		for (EntityArrow shot : Play.shots(world))
			assertEquals(PickupStatus.CREATIVE_ONLY, shot.field_70251_a);
		// Still 2: the enchanted gun fired without spending ammo.
		assertEquals(2, ammunition.count);
	}

	@Test
	public void aClientWorldSpawnsNothing() {
		// Replaced before `player()` runs, so the player and the click both use the client world.
		world = new World(true);
		rightClick(player(new ItemStack(ammo, 2, 0)));
		assertTrue(world.entities.isEmpty());
	}
}
