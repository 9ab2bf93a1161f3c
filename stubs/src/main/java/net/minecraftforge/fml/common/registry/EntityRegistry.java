// Stand-in for Minecraft 1.12.2 and Forge, not the real host (see README.md): records the entities that a mod registers.
package net.minecraftforge.fml.common.registry;

import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.entity.Entity;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.fml.common.Loader;

public class EntityRegistry {

	public static final Map<ResourceLocation, Class<? extends Entity>> entities = new LinkedHashMap<ResourceLocation, Class<? extends Entity>>();

	/** The id each entity is registered under with its mod. */
	public static final Map<ResourceLocation, Integer> ids = new LinkedHashMap<ResourceLocation, Integer>();

	/** Fails when mod is not the loaded @Mod instance or the name is taken. */
	public static void registerModEntity(ResourceLocation name, Class<? extends Entity> entityClass, String entityName, int id, Object mod,
			int trackingRange, int updateFrequency, boolean sendsVelocityUpdates) {
		if (mod == null || mod != Loader.mod())
			throw new IllegalArgumentException(name + " is registered for " + mod + ", which is not the mod being loaded");
		if (entities.containsKey(name))
			throw new IllegalArgumentException(name + " is taken");
		// Unlike Forge, this stub ignores entityName and the tracking settings.
		entities.put(name, entityClass);
		ids.put(name, id);
	}
}
