// Stand-in for Minecraft 1.12.2 and Forge, not the real host (see README.md): the client's item renderer.
package net.minecraft.client.renderer;

public class RenderItem {

	private final ItemModelMesher modelMesher = new ItemModelMesher();

	public ItemModelMesher func_175037_a() {
		return modelMesher;
	}
}
