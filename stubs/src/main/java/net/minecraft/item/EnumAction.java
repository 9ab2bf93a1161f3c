// Stand-in for Minecraft 1.12.2 and Forge, not the real host (see README.md): what using an item looks like.
package net.minecraft.item;

public enum EnumAction {
	NONE, BOW
}
