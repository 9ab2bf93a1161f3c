// Stand-in for Minecraft 1.12.2 and Forge, not the real host (see README.md): the particles that the mod spawns.
package net.minecraft.util;

public enum EnumParticleTypes {
	EXPLOSION_NORMAL, WATER_BUBBLE
}
