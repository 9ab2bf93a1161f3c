// Stand-in for Minecraft 1.12.2 and Forge, not the real host (see README.md): the client's entity render manager.
package net.minecraft.client.renderer.entity;

public class RenderManager {
}
