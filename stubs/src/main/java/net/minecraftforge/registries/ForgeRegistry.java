// Stand-in for Minecraft 1.12.2 and Forge, not the real host (see README.md): keeps registered items by name and refuses a name that is taken.
package net.minecraftforge.registries;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

import net.minecraft.item.Item;
import net.minecraft.util.ResourceLocation;

public class ForgeRegistry {

	private final Map<ResourceLocation, Item> entries = new LinkedHashMap<ResourceLocation, Item>();

	public void register(Item item) {
		// Accepts a null name, which Forge rejects.
		if (entries.containsKey(item.getRegistryName()))
			throw new IllegalArgumentException(item.getRegistryName() + " is taken");
		entries.put(item.getRegistryName(), item);
	}

	public Item getValue(ResourceLocation name) {
		return entries.get(name);
	}

	public Set<ResourceLocation> getKeys() {
		return entries.keySet();
	}
}
