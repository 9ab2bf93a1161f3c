package mod.mcreator;

import static org.junit.Assert.assertEquals;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.projectile.EntityArrow;
import net.minecraft.entity.projectile.EntityArrow.PickupStatus;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ResourceLocation;
import net.minecraft.world.World;
import net.minecraftforge.fml.common.Loader;
import net.minecraftforge.fml.common.registry.ForgeRegistries;
import net.minecraftforge.fml.relauncher.Side;

/** The game's part in the tests: it loads the mod as Forge does, and makes players. */
class Play {

	/** The 17 elements, as their classes are named. */
	static final List<String> ELEMENTS = Arrays.asList("fIREGUN", "gg", "mhc", "rpg", "bg", "pG", "tg", "lG", "sMOKEGUN", "sG", "u", "ecogun",
			"bGW", "cg", "sMG", "granate", "hC");

	static void loadOnClient() throws ReflectiveOperationException {
		// Every test class calls this in its @BeforeClass.
		Loader.load(tgg.class, Side.CLIENT);
	}

	static Item item(String element) {
		return ForgeRegistries.ITEMS.getValue(new ResourceLocation("tgg", element));
	}

	/**
	 * The projectile is the element class's nested EntityArrowCustom, so its binary name uses $.
	 */
	static Class<?> projectile(String element) throws ClassNotFoundException {
		return Class.forName("mod.mcreator.mcreator_" + element + "$EntityArrowCustom");
	}

	/** A survival player at (3.7, 64.2, 5.9) looking along +z, with the stacks in slots 0, 1, ...; slot 0 is selected. */
	static EntityPlayer player(World world, ItemStack... stacks) {
		// The player is never added to the world, so world.entities holds only what the guns
		// spawn.
		EntityPlayer player = new EntityPlayer(world);
		// These values put sounds at the block centre (3.5, 64.5, 5.5) and an explosion at (3, 65,
		// 5) once truncated.
		player.field_70165_t = player.field_70169_q = 3.7;
		player.field_70163_u = player.field_70167_r = 64.2;
		player.field_70161_v = player.field_70166_s = 5.9;
		// Stacks fill slots 0 onwards. A null leaves its slot empty, and more stacks than slots
		// throw ArrayIndexOutOfBoundsException.
		System.arraycopy(stacks, 0, player.field_71071_by.mainInventory, 0, stacks.length);
		return player;
	}

	static List<EntityArrow> shots(World world) {
		List<EntityArrow> shots = new ArrayList<EntityArrow>();
		for (Entity entity : world.entities)
			shots.add((EntityArrow) entity);
		return shots;
	}

	/** A survival player's shot from the gun, straight along the player's look (+z). */
	static void assertShot(String gun, double speed, double damage, int knockback, int fireSeconds, EntityArrow shot) throws ClassNotFoundException {
		assertEquals(projectile(gun), shot.getClass());
		// Together with the next check, this puts the whole speed on z, leaving x and y within
		// 1e-6 of zero.
		assertEquals(speed, shot.motionZ, 1e-6);
		assertEquals(speed, Math.sqrt(shot.motionX * shot.motionX + shot.motionY * shot.motionY + shot.motionZ * shot.motionZ), 1e-6);
		assertEquals(damage, shot.damage, 1e-9);
		assertEquals(knockback, shot.knockbackStrength);
		// Fire is counted in ticks: 100 s is 2000.
		assertEquals(fireSeconds * 20, shot.fire);
		assertEquals(PickupStatus.ALLOWED, shot.field_70251_a);
	}

	/** The gun's sound, played at the centre of the player's block, (3, 64, 5). */
	static void assertSound(String sound, List<Object> played) {
		// Only the first 7 entries are compared, so the pitch at index 7 is not checked.
		assertEquals("[null, 3.5, 64.5, 5.5, minecraft:" + sound + ", NEUTRAL, 1.0]", played.subList(0, 7).toString());
	}
}
