package mod.mcreator;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import java.util.Arrays;

import org.junit.Test;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ActionResult;
import net.minecraft.util.EnumHand;
import net.minecraft.world.World;

public class GranateTest {

	@Test
	public void rightClickExplodesAboveThePlayerAndKeepsTheStack() throws Exception {
		Play.loadOnClient();
		World world = new World(false);
		ItemStack grenades = new ItemStack(Play.item("granate"), 3, 0);
		EntityPlayer player = Play.player(world, grenades);
		ActionResult<ItemStack> result = grenades.func_77973_b().func_77659_a(world, player, EnumHand.MAIN_HAND);
		// (3.7, 64.2 + 1.62, 5.9) truncated.
		assertEquals(Arrays.asList(Arrays.asList(null, 3.0, 65.0, 5.0, 4F, true)), world.explosions);
		assertSame(grenades, result.getResult());
		assertEquals(3, grenades.count);
	}
}
