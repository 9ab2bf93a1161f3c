// Stand-in for Minecraft 1.12.2 and Forge, not the real host (see README.md): a living entity, which can hold an item in use.
package net.minecraft.entity;

import net.minecraft.item.ItemStack;
import net.minecraft.util.EnumHand;
import net.minecraft.world.World;

public abstract class EntityLivingBase extends Entity {

	/** The hand whose item is in use, null when none is. */
	public EnumHand activeHand;

	/** Ticks of use left. */
	public int itemInUseCount;

	public EntityLivingBase(World world) {
		super(world);
	}

	/** The stack in that hand. */
	public abstract ItemStack func_184586_b(EnumHand hand);

	/** Starts using the item in that hand. */
	public void func_184598_c(EnumHand hand) {
		ItemStack stack = func_184586_b(hand);
		activeHand = hand;
		itemInUseCount = stack.func_77973_b().func_77626_a(stack);
	}

	/** Lets go of the use button. */
	public void stopActiveHand() {
		if (activeHand != null) {
			ItemStack stack = func_184586_b(activeHand);
			activeHand = null;
			stack.func_77973_b().func_77615_a(stack, field_70170_p, this, itemInUseCount);
		}
	}

	@Override
	public void func_70071_h_() {
		super.func_70071_h_();
		if (activeHand != null)
			itemInUseCount--;
	}
}
