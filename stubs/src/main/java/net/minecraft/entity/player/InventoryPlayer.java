// Stand-in for Minecraft 1.12.2 and Forge, not the real host (see README.md): a player's inventory: a plain list of slots and a selected index.
package net.minecraft.entity.player;

import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;

public class InventoryPlayer {

	/** Null where a slot is empty. */
	public final ItemStack[] mainInventory = new ItemStack[36];

	/** The selected hotbar slot. */
	public int currentItem;

	public ItemStack func_70448_g() {
		return mainInventory[currentItem];
	}

	/** Whether a slot holds a stack of that item and metadata. */
	public boolean func_70431_c(ItemStack wanted) {
		for (ItemStack stack : mainInventory)
			if (stack != null && stack.func_77973_b() == wanted.func_77973_b() && stack.metadata == wanted.metadata)
				return true;
		return false;
	}

	/** Removes up to count items of that item and metadata (-1: any); returns how many. Null nbt matches any. */
	public int func_174925_a(Item item, int metadata, int count, Object nbt) {
		// The nbt argument is ignored here; the game matches it when not null.
		int removed = 0;
		for (ItemStack stack : mainInventory)
			if (stack != null && stack.func_77973_b() == item && (metadata == -1 || stack.metadata == metadata)) {
				int taken = Math.min(count - removed, stack.count);
				stack.count -= taken;
				removed += taken;
			}
		return removed;
	}
}
