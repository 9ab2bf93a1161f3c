// Stand-in for Minecraft 1.12.2 and Forge, not the real host (see README.md): a living entity, which can hold an item in use.
package net.minecraft.entity;

import net.minecraft.item.ItemStack;
import net.minecraft.util.EnumHand;
import net.minecraft.world.World;

public abstract class EntityLivingBase extends Entity {

	/** The hand whose item is in use, null when none is. */
	public EnumHand activeHand;

	/** The stack in use, null when none is. */
	private ItemStack activeItemStack;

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
		activeItemStack = stack;
		itemInUseCount = stack.func_77973_b().func_77626_a(stack);
	}

	/** The stack in use, null when none is. */
	public ItemStack func_184607_cu() {
		return activeItemStack;
	}

	/** Lets go of the use button. */
	public void stopActiveHand() {
		if (activeHand != null) {
			ItemStack stack = func_184586_b(activeHand);
			activeHand = null;
			activeItemStack = null;
			stack.func_77973_b().func_77615_a(stack, field_70170_p, this, itemInUseCount);
		}
	}

	@Override
	public void func_70071_h_() {
		super.func_70071_h_();
		// Another stack in the hand, such as another slot selected, ends the use without a release.
		if (activeHand != null && func_184586_b(activeHand) != activeItemStack) {
			activeHand = null;
			activeItemStack = null;
		}
		// Unlike the game, reaching zero does not finish the use; the count keeps falling.
		if (activeHand != null)
			itemInUseCount--;
	}
}
