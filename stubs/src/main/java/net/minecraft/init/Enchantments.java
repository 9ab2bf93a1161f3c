// Stand-in for Minecraft 1.12.2 and Forge, not the real host (see README.md): the one enchantment that the mod reads.
package net.minecraft.init;

import net.minecraft.enchantment.Enchantment;

public class Enchantments {

	/** Infinity. */
	public static final Enchantment field_185312_x = new Enchantment();
}
