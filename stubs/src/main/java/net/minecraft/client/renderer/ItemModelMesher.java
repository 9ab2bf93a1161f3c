// Stand-in for Minecraft 1.12.2 and Forge, not the real host (see README.md): binds items to their inventory models, which must be on the class path.
package net.minecraft.client.renderer;

import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.client.renderer.block.model.ModelResourceLocation;
import net.minecraft.item.Item;

public class ItemModelMesher {

	public final Map<Item, ModelResourceLocation> models = new LinkedHashMap<Item, ModelResourceLocation>();

	/** Binds the item's model; fails when assets/<domain>/models/item/<path>.json is not on the class path. */
	public void func_178086_a(Item item, int metadata, ModelResourceLocation model) {
		// The real mesher binds without checking that the file exists.
		String path = "assets/" + model.getResourceDomain() + "/models/item/" + model.getResourcePath() + ".json";
		if (ItemModelMesher.class.getClassLoader().getResource(path) == null)
			throw new IllegalStateException("no model " + path + " for " + item);
		models.put(item, model);
	}
}
