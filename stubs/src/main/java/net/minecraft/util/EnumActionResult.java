// Stand-in for Minecraft 1.12.2 and Forge, not the real host (see README.md): how an action ended.
package net.minecraft.util;

public enum EnumActionResult {
	SUCCESS, PASS
}
