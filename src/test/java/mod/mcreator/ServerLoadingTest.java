package mod.mcreator;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.net.URL;
import java.net.URLClassLoader;
import java.util.HashSet;
import java.util.Map;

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
		// No renderer may be registered on the server side.
		Loader.load(tgg.class, Side.SERVER);
		for (String element : Play.ELEMENTS)
			assertTrue(element, Play.item(element) == Class.forName("mod.mcreator.mcreator_" + element).getField("block").get(null));
		assertEquals(17, ForgeRegistries.ITEMS.getKeys().size());
		assertEquals(16, EntityRegistry.entities.size());
		assertTrue(RenderingRegistry.renderers.isEmpty());
	}

	/** A client and a dedicated server are two processes that load the mod each for itself: each projectile needs one id on both. */
	@Test
	public void clientAndServerRegisterEachProjectileUnderTheSameId() throws Exception {
		// Both maps are compared as text because each belongs to its own class loader.
		Map<?, ?> client = entityIds(Side.CLIENT), server = entityIds(Side.SERVER);
		assertEquals(client.toString(), server.toString());
		// 16 distinct ids mean no two projectiles share one.
		assertEquals(16, new HashSet<Object>(server.values()).size());
	}

	/** Loads the mod on that side in a game of its own (a class loader with the mod and the host alone); returns its entity ids by name. */
	static Map<?, ?> entityIds(Side side) throws Exception {
		// A null parent hides this JVM's classes. Each call gets fresh static registries, and
		// nothing carries over from earlier loads.
		ClassLoader game = new URLClassLoader(new URL[] {tgg.class.getProtectionDomain().getCodeSource().getLocation(),
				Loader.class.getProtectionDomain().getCodeSource().getLocation()}, null);
		Class<?> sides = game.loadClass(Side.class.getName());
		// Reflection is needed because that loader's classes are not the ones this test was
		// compiled against.
		game.loadClass(Loader.class.getName()).getMethod("load", Class.class, sides).invoke(null, game.loadClass(tgg.class.getName()),
				sides.getField(side.name()).get(null));
		return (Map<?, ?>) game.loadClass(EntityRegistry.class.getName()).getField("ids").get(null);
	}
}
