// Stand-in for Minecraft 1.12.2 and Forge, not the real host (see README.md): the vanilla items that the mod uses as ammo and as projectile sprites.
package net.minecraft.init;

import net.minecraft.item.Item;

public class Items {

	public static final Item field_151059_bz = vanilla("fire_charge");

	public static final Item field_151065_br = vanilla("blaze_powder");

	public static final Item field_151079_bi = vanilla("ender_pearl");

	public static final Item field_151042_j = vanilla("iron_ingot");

	public static final Item field_151045_i = vanilla("diamond");

	public static final Item field_151064_bs = vanilla("magma_cream");

	public static final Item field_191525_da = vanilla("iron_nugget");

	public static final Item field_151166_bC = vanilla("emerald");

	public static final Item field_151154_bQ = vanilla("firework_charge");

	/** Dye; its metadata is the colour, 15 being bone meal. */
	public static final Item field_151100_aR = vanilla("dye");

	private static Item vanilla(String name) {
		return new Item().setRegistryName("minecraft:" + name);
	}
}
