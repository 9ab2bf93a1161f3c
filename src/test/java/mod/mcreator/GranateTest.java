/*
 * Checks the grenade item's right-click on both sides. A non-client `World` records one explosion,
 * and the same stack comes back with its count unchanged. A client `World` records none. Each test
 * builds its own `World` and player through `Play` after the mod is loaded once for the class.
 */
package mod.mcreator;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;

import org.junit.BeforeClass;
import org.junit.Test;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ActionResult;
import net.minecraft.util.EnumHand;
import net.minecraft.world.World;

public class GranateTest {

	@BeforeClass
	public static void load() throws ReflectiveOperationException {
		Play.loadOnClient();
	}

	@Test
	public void rightClickExplodesAboveThePlayerAndKeepsTheStack() throws Exception {
		World world = new World(false);
		ItemStack grenades = new ItemStack(Play.item("granate"), 3, 0);
		EntityPlayer player = Play.player(world, grenades);
		ActionResult<ItemStack> result = grenades.func_77973_b().func_77659_a(world, player, EnumHand.MAIN_HAND);
		// (3.7, 64.2 + 1.62, 5.9) truncated.
		assertEquals(Arrays.asList(Arrays.asList(null, 3.0, 65.0, 5.0, 4F, true)), world.explosions);
		// The returned stack is the very object passed in, and it still holds 3: the right-click
		// spends no grenades.
		assertSame(grenades, result.getResult());
		assertEquals(3, grenades.count);
	}

	@Test
	public void onAClientTheRightClickLeavesTheExplosionToTheServer() {
		// `World(true)` is the client side, so no explosion may be recorded here.
		World world = new World(true);
		ItemStack grenades = new ItemStack(Play.item("granate"), 3, 0);
		grenades.func_77973_b().func_77659_a(world, Play.player(world, grenades), EnumHand.MAIN_HAND);
		assertTrue(world.explosions.isEmpty());
	}
}
