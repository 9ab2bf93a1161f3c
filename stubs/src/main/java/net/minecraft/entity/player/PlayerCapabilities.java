// Stand-in for Minecraft 1.12.2 and Forge, not the real host (see README.md): what a player may do.
package net.minecraft.entity.player;

public class PlayerCapabilities {

	/** Creative mode. */
	public boolean field_75098_d;
}
