/*
 * Loads the mod on the client and checks each name in `Play.ELEMENTS`. The registered item must be
 * the one in the element class's static `block` field. Its inventory model must be bound under the
 * lowercased name, and the language file must name it. Its model json must point to its texture,
 * which must exist. Every element but granate adds its projectile class. The entity and renderer
 * registries must then hold exactly those classes, 16 of them, beside 17 items.
 */
package mod.mcreator;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import java.io.InputStream;
import java.util.HashSet;
import java.util.Properties;
import java.util.Scanner;
import java.util.Set;

import org.junit.Test;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.entity.RenderSnowball;
import net.minecraft.item.Item;
import net.minecraftforge.fml.client.registry.RenderingRegistry;
import net.minecraftforge.fml.common.registry.EntityRegistry;
import net.minecraftforge.fml.common.registry.ForgeRegistries;

/** Forge loads the mod on the client: every item, projectile, model and renderer is registered. */
public class LoadingTest {

	@Test
	public void clientLoadRegistersItemsEntitiesModelsAndRenderers() throws Exception {
		Play.loadOnClient();
		Properties lang = new Properties();
		lang.load(getClass().getResourceAsStream("/assets/tgg/lang/en_us.lang"));
		Set<Class<?>> projectiles = new HashSet<Class<?>>();
		for (String element : Play.ELEMENTS) {
			String name = element.toLowerCase();
			Item item = Play.item(element);
			// The field is read reflectively with a null target, so it must be public and static.
			assertTrue("tgg:" + name, item == Class.forName("mod.mcreator.mcreator_" + element).getField("block").get(null));
			assertEquals("tgg:" + name + "#inventory", Minecraft.func_71410_x().func_175599_af().func_175037_a().models.get(item).toString());
			// The unlocalized name serves both as the failure message and as the language key's
			// prefix, with .name appended.
			assertNotNull(item.func_77658_a(), lang.getProperty(item.func_77658_a() + ".name"));
			try (InputStream model = getClass().getResourceAsStream("/assets/tgg/models/item/" + name + ".json")) {
				// The `\A` delimiter makes `next()` return the whole file as one token.
				assertTrue(name, new Scanner(model).useDelimiter("\\A").next().contains("\"tgg:items/" + name + "\""));
			}
			assertNotNull(name, getClass().getResource("/assets/tgg/textures/items/" + name + ".png"));
			if (!element.equals("granate"))
				projectiles.add(Play.projectile(element));
		}
		assertEquals(17, ForgeRegistries.ITEMS.getKeys().size());
		assertEquals(projectiles, new HashSet<Class<?>>(EntityRegistry.entities.values()));
		assertEquals(16, EntityRegistry.entities.size());
		assertEquals(projectiles, RenderingRegistry.renderers.keySet());
		for (RenderSnowball renderer : RenderingRegistry.renderers.values())
			assertNotNull(renderer.item);
	}
}
