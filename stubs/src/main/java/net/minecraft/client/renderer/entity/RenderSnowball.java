// Stand-in for Minecraft 1.12.2 and Forge, not the real host (see README.md): draws an entity as a flat sprite of an item.
package net.minecraft.client.renderer.entity;

import net.minecraft.client.renderer.RenderItem;
import net.minecraft.item.Item;

public class RenderSnowball {

	/** The item whose sprite is drawn. */
	public final Item item;

	public RenderSnowball(RenderManager renderManager, Item item, RenderItem renderItem) {
		this.item = item;
	}
}
