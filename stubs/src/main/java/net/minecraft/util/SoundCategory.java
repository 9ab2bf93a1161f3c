// Stand-in for Minecraft 1.12.2 and Forge, not the real host (see README.md): the sound category that the mod plays in.
package net.minecraft.util;

public enum SoundCategory {
	NEUTRAL
}
