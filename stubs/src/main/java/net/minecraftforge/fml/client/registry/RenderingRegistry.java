// Stand-in for Minecraft 1.12.2 and Forge, not the real host (see README.md): records the renderer of each entity class.
package net.minecraftforge.fml.client.registry;

import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.client.renderer.entity.RenderSnowball;
import net.minecraft.entity.Entity;

public class RenderingRegistry {

	public static final Map<Class<? extends Entity>, RenderSnowball> renderers = new LinkedHashMap<Class<? extends Entity>, RenderSnowball>();

	public static void registerEntityRenderingHandler(Class<? extends Entity> entityClass, RenderSnowball renderer) {
		renderers.put(entityClass, renderer);
	}
}
