// Stand-in for Minecraft 1.12.2 and Forge, not the real host (see README.md): the side the game runs on.
package net.minecraftforge.fml.relauncher;

public enum Side {
	CLIENT, SERVER
}
