// Stand-in for Minecraft 1.12.2 and Forge, not the real host (see README.md): the hand that uses an item.
package net.minecraft.util;

public enum EnumHand {
	MAIN_HAND
}
