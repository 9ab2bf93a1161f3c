// Stand-in for Minecraft 1.12.2 and Forge, not the real host (see README.md): the vanilla blocks that the mod uses.
package net.minecraft.init;

import net.minecraft.block.Block;

public class Blocks {

	public static final Block field_150350_a = new Block("air", false);

	public static final Block field_150344_f = new Block("planks", true);

	public static final Block field_150345_g = new Block("sapling", true);
}
