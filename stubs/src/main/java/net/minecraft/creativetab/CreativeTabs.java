// Stand-in for Minecraft 1.12.2 and Forge, not the real host (see README.md): a creative inventory tab.
package net.minecraft.creativetab;

public class CreativeTabs {

	/** Combat. */
	public static final CreativeTabs field_78037_j = new CreativeTabs();
}
