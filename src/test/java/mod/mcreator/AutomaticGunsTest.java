/*
 * Runs each of the five guns through the same five scenarios, taking the gun's name, ammo item,
 * ammo metadata and expected shot values from the rows of `guns()`. JUnit makes a fresh instance,
 * and so a fresh non-client `World`, for each test and row. The mod is loaded once per class.
 * `playerWithAmmo` must run before `rightClick`, as it sets the `stack` that `rightClick` reads,
 * and a second call replaces it. Firing is driven by calling the player's tick method directly.
 * Results are read from the world's entity and sound lists and from the stack's metadata and
 * count.
 */
package mod.mcreator;

import static org.junit.Assert.assertEquals;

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
import net.minecraft.init.Items;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.EnumActionResult;
import net.minecraft.util.EnumHand;
import net.minecraft.world.World;

/** A right-click arms the gun; then each inventory tick fires a shot while it is selected and ammo lasts, until the player lets go. */
@RunWith(Parameterized.class)
public class AutomaticGunsTest {

	/**
	 * `{0}` names each run after its gun, so a failure shows which row it came from.
	 */
	@Parameters(name = "{0}")
	public static Object[][] guns() {
		return new Object[][] {
				// gun, ammo and its metadata, speed, damage, knockback, seconds of fire, sound
				{"u", Items.field_151045_i, 0, 14.0, 14.6, 13, 0, "entity.arrow.shoot"},
				{"bg", Items.field_151064_bs, 0, 1.2, 2.5, 0, 100, "item.bottle.fill"},
				{"lG", Items.field_151166_bC, 0, 2.0, 3.0, 2, 100, "item.bottle.fill"},
				{"sMG", Items.field_191525_da, 0, 6.0, 5.5, 7, 100, "entity.arrow.shoot"},
				// bone meal
				{"sMOKEGUN", Items.field_151100_aR, 15, 2.0, 1.5, 1, 0, "entity.egg.throw"}};
	}

	@Parameter(0)
	public String gun;

	@Parameter(1)
	public Item ammo;

	@Parameter(2)
	public int ammoMetadata;

	@Parameter(3)
	public double speed;

	@Parameter(4)
	public double damage;

	@Parameter(5)
	public int knockback;

	/**
	 * Seconds, not ticks: `Play.assertShot` compares this times 20 with the projectile's fire, so
	 * 100 means 2000 ticks.
	 */
	@Parameter(6)
	public int fire;

	@Parameter(7)
	public String sound;

	World world = new World(false);

	ItemStack stack;

	@BeforeClass
	public static void load() throws ReflectiveOperationException {
		Play.loadOnClient();
	}

	/**
	 * Slot 0 gets the gun, slot 1 `count` ammo at `metadata`, slot 2 planks; a count of 0 still
	 * puts a stack in slot 1, which the creative test relies on.
	 */
	EntityPlayer playerWithAmmo(int count, int metadata) {
		stack = new ItemStack(Play.item(gun));
		return Play.player(world, stack, new ItemStack(ammo, count, metadata), new ItemStack(Blocks.field_150344_f));
	}

	EnumActionResult rightClick(EntityPlayer player) {
		return stack.func_77973_b().func_77659_a(world, player, EnumHand.MAIN_HAND).getType();
	}

	@Test
	public void eachTickFiresUntilThePlayerLetsGo() throws Exception {
		EntityPlayer player = playerWithAmmo(5, ammoMetadata);
		// The right-click only arms the gun: it returns PASS and nothing spawns until the player
		// ticks.
		assertEquals(EnumActionResult.PASS, rightClick(player));
		assertEquals(0, world.entities.size());
		// Two ticks give two shots. Ammo falls from 5 to 3 and metadata rises from 0 to 2, one
		// each per shot.
		player.func_70071_h_();
		player.func_70071_h_();
		assertEquals(2, world.entities.size());
		for (EntityArrow shot : Play.shots(world)) {
			Play.assertShot(gun, speed, damage, knockback, fire, shot);
		}
		assertEquals(3, player.field_71071_by.mainInventory[1].count);
		assertEquals(2, stack.metadata);
		assertEquals(2, world.sounds.size());
		Play.assertSound(sound, world.sounds.get(1));
		// After letting go, a further tick adds nothing, so the count stays at 2.
		player.stopActiveHand();
		player.func_70071_h_();
		assertEquals(2, world.entities.size());
	}

	@Test
	public void firesOnlyOnceArmedWhileSelectedAndWhileAmmoLasts() {
		EntityPlayer player = playerWithAmmo(1, ammoMetadata);
		// A tick before any right-click fires nothing, since only a right-click arms the gun.
		player.func_70071_h_();
		assertEquals(0, world.entities.size());
		rightClick(player);
		// Planks are in slot 2: selecting them ends the use, and selecting the gun again does not start it.
		player.field_71071_by.currentItem = 2;
		player.func_70071_h_();
		player.field_71071_by.currentItem = 0;
		player.func_70071_h_();
		assertEquals(0, world.entities.size());
		// Arming again and ticking twice with 1 ammo yields one shot: the second tick finds no
		// ammo left.
		rightClick(player);
		player.func_70071_h_();
		player.func_70071_h_();
		assertEquals(1, world.entities.size());
		assertEquals(1, stack.metadata);
	}

	@Test
	public void onlyTheStackInUseFiresNotAnotherPlayersNorASpareOne() {
		// `other` arms its own gun but lets go before any tick, and the spare gun in slot 3 is
		// never selected. So the single shot and the single point of durability belong to
		// `player`'s slot 0 stack, which `stack` now holds.
		EntityPlayer other = playerWithAmmo(5, ammoMetadata);
		rightClick(other);
		EntityPlayer player = playerWithAmmo(5, ammoMetadata);
		ItemStack spare = player.field_71071_by.mainInventory[3] = new ItemStack(Play.item(gun));
		rightClick(player);
		other.stopActiveHand();
		player.func_70071_h_();
		other.func_70071_h_();
		assertEquals(1, world.entities.size());
		assertEquals(1, stack.metadata);
		assertEquals(0, spare.metadata);
	}

	@Test
	public void anotherMetadataOfTheAmmoItemDoesNotCount() {
		// Metadata 15 becomes 4 and 0 becomes 1, so slot 1 holds the right item with the wrong
		// metadata.
		EntityPlayer player = playerWithAmmo(5, ammoMetadata == 15 ? 4 : 1);
		rightClick(player);
		player.func_70071_h_();
		assertEquals(0, world.entities.size());
	}

	@Test
	public void creativeFiresWithoutAmmoAndOnlyCreativeCanPickUp() {
		// Zero ammo, but with the creative flag set the tick still fires.
		EntityPlayer player = playerWithAmmo(0, ammoMetadata);
		player.field_71075_bZ.field_75098_d = true;
		rightClick(player);
		player.func_70071_h_();
		assertEquals(1, world.entities.size());
		assertEquals(PickupStatus.CREATIVE_ONLY, Play.shots(world).get(0).field_70251_a);
	}
}
