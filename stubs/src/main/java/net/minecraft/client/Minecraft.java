// Stand-in for Minecraft 1.12.2 and Forge, not the real host (see README.md): the game client; a dedicated server has none.
package net.minecraft.client;

import net.minecraft.client.renderer.RenderItem;
import net.minecraft.client.renderer.entity.RenderManager;
import net.minecraftforge.fml.common.Loader;
import net.minecraftforge.fml.relauncher.Side;

public class Minecraft {

	private static final Minecraft client = new Minecraft();

	private final RenderManager renderManager = new RenderManager();

	private final RenderItem renderItem = new RenderItem();

	/** The client; fails on a dedicated server. */
	public static Minecraft func_71410_x() {
		if (Loader.side() != Side.CLIENT)
			throw new IllegalStateException("a dedicated server has no client");
		return client;
	}

	public RenderManager func_175598_ae() {
		return renderManager;
	}

	public RenderItem func_175599_af() {
		return renderItem;
	}
}
