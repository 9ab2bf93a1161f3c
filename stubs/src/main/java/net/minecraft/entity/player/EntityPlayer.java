// Stand-in for Minecraft 1.12.2 and Forge, not the real host (see README.md): a player, whose main hand holds the inventory's selected stack.
package net.minecraft.entity.player;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.item.ItemStack;
import net.minecraft.util.EnumHand;
import net.minecraft.world.World;

public class EntityPlayer extends EntityLivingBase {

	public final PlayerCapabilities field_71075_bZ = new PlayerCapabilities();

	public final InventoryPlayer field_71071_by = new InventoryPlayer();

	public EntityPlayer(World world) {
		super(world);
	}

	@Override
	public ItemStack func_184586_b(EnumHand hand) {
		return field_71071_by.func_70448_g();
	}

	/** Each tick, every stack the player carries gets its inventory tick. */
	@Override
	public void func_70071_h_() {
		super.func_70071_h_();
		for (int slot = 0; slot < field_71071_by.mainInventory.length; slot++) {
			ItemStack stack = field_71071_by.mainInventory[slot];
			if (stack != null && stack.func_77973_b() != null)
				stack.func_77973_b().func_77663_a(stack, field_70170_p, this, slot, slot == field_71071_by.currentItem);
		}
	}
}
