// Stand-in for Minecraft 1.12.2 and Forge, not the real host (see README.md): a block kind with its default state and, but for air, an item form.
package net.minecraft.block;

import net.minecraft.block.state.IBlockState;
import net.minecraft.item.Item;

public class Block {

	private final String name;

	private final IBlockState defaultState = () -> this;

	/** The block's item form, so that a stack of the block can be made; null for air. */
	public final Item item;

	public Block(String name, boolean hasItem) {
		this.name = name;
		this.item = hasItem ? new Item().setRegistryName("minecraft:" + name) : null;
	}

	public IBlockState func_176223_P() {
		return defaultState;
	}

	@Override
	public String toString() {
		return name;
	}
}
