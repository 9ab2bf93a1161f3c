// Stand-in for Minecraft 1.12.2 and Forge, not the real host (see README.md): a stack of an item, with its count, metadata and enchantments.
package net.minecraft.item;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.block.Block;
import net.minecraft.enchantment.Enchantment;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;

public class ItemStack {

	private final Item item;

	/** 0 once the stack is used up or broken. */
	public int count;

	/** The metadata; for an item that takes damage, the damage taken. */
	public int metadata;

	public final Map<Enchantment, Integer> enchantments = new HashMap<Enchantment, Integer>();

	public ItemStack(Item item) {
		this(item, 1, 0);
	}

	public ItemStack(Item item, int count, int metadata) {
		this.item = item;
		this.count = count;
		this.metadata = metadata;
	}

	public ItemStack(Block block) {
		this(block, 1, 0);
	}

	public ItemStack(Block block, int count, int metadata) {
		this(block.item, count, metadata);
	}

	/** The item, null once the stack is empty. */
	public Item func_77973_b() {
		return count > 0 ? item : null;
	}

	/** Damages the stack by the amount; it breaks once the damage passes the item's max damage. */
	public void func_77972_a(int amount, EntityLivingBase entity) {
		if (item.maxDamage == 0 || entity instanceof EntityPlayer && ((EntityPlayer) entity).field_71075_bZ.field_75098_d)
			return;
		metadata += amount;
		if (metadata > item.maxDamage) {
			// The game removes only one item of a broken stack; this stub empties it.
			count = 0;
			metadata = 0;
		}
	}

	@Override
	public String toString() {
		return count + " " + item + (metadata == 0 ? "" : "@" + metadata);
	}
}
