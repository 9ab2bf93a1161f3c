// Stand-in for Minecraft 1.12.2 and Forge, not the real host (see README.md): the registries that the mod registers in.
package net.minecraftforge.fml.common.registry;

import net.minecraftforge.registries.ForgeRegistry;

public class ForgeRegistries {

	public static final ForgeRegistry ITEMS = new ForgeRegistry();
}
