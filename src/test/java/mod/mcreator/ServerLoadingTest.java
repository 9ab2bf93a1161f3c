package mod.mcreator;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import net.minecraftforge.fml.client.registry.RenderingRegistry;
import net.minecraftforge.fml.common.Loader;
import net.minecraftforge.fml.common.registry.EntityRegistry;
import net.minecraftforge.fml.common.registry.ForgeRegistries;
import net.minecraftforge.fml.relauncher.Side;

/** Forge loads the mod on a dedicated server, which has no client: any touch of it fails the load. */
public class ServerLoadingTest {

	@Test
	public void serverLoadRegistersItemsAndEntitiesWithoutTheClient() throws Exception {
		Loader.load(tgg.class, Side.SERVER);
		for (String element : Play.ELEMENTS)
			assertTrue(element, Play.item(element) == Class.forName("mod.mcreator.mcreator_" + element).getField("block").get(null));
		assertEquals(17, ForgeRegistries.ITEMS.getKeys().size());
		assertEquals(16, EntityRegistry.entities.size());
		assertTrue(RenderingRegistry.renderers.isEmpty());
	}
}
