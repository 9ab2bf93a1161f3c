// Stand-in for Minecraft 1.12.2 and Forge, not the real host (see README.md): reads enchantments off a stack.
package net.minecraft.enchantment;

import net.minecraft.item.ItemStack;

public class EnchantmentHelper {

	/** The level of that enchantment on the stack, 0 if none. */
	public static int func_77506_a(Enchantment enchantment, ItemStack stack) {
		return stack.enchantments.getOrDefault(enchantment, 0);
	}
}
