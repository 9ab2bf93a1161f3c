// Stand-in for Minecraft 1.12.2 and Forge, not the real host (see README.md): an item kind, with the hooks that the game calls and mod items override.
package net.minecraft.item;

import java.util.Random;

import net.minecraft.block.state.IBlockState;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.ActionResult;
import net.minecraft.util.EnumActionResult;
import net.minecraft.util.EnumHand;
import net.minecraft.util.ResourceLocation;
import net.minecraft.world.World;
import net.minecraftforge.fml.common.Loader;

public class Item {

	protected static final Random field_77697_d = new Random();

	/** Max stack size. */
	protected int field_77777_bU = 64;

	/** 0: the item takes no damage. */
	int maxDamage;

	boolean full3D;

	private String unlocalizedName;

	private ResourceLocation registryName;

	CreativeTabs tab;

	public Item func_77656_e(int maxDamage) {
		this.maxDamage = maxDamage;
		return this;
	}

	public Item func_77664_n() {
		full3D = true;
		return this;
	}

	public Item func_77655_b(String name) {
		unlocalizedName = "item." + name;
		return this;
	}

	public String func_77658_a() {
		return unlocalizedName;
	}

	public Item func_77637_a(CreativeTabs tab) {
		this.tab = tab;
		return this;
	}

	/** As in Forge, a name without a domain takes the modid of the mod being loaded. */
	public Item setRegistryName(String name) {
		// Forge throws when a name is already set; this stub overwrites it.
		String modid = Loader.modid() == null ? "minecraft" : Loader.modid();
		registryName = new ResourceLocation(name.contains(":") ? name : modid + ":" + name);
		return this;
	}

	public ResourceLocation getRegistryName() {
		return registryName;
	}

	/** Right click. */
	public ActionResult<ItemStack> func_77659_a(World world, EntityPlayer player, EnumHand hand) {
		return new ActionResult<ItemStack>(EnumActionResult.PASS, player.func_184586_b(hand));
	}

	/** Once a tick for each stack of this item that a player carries. */
	public void func_77663_a(ItemStack stack, World world, Entity entity, int slot, boolean selected) {
	}

	/** The player lets go of the use button. */
	public void func_77615_a(ItemStack stack, World world, EntityLivingBase entity, int timeLeft) {
	}

	/** Use duration. */
	public int func_77626_a(ItemStack stack) {
		return 0;
	}

	/** Use action. */
	public EnumAction func_77661_b(ItemStack stack) {
		return EnumAction.NONE;
	}

	/** Enchantability. */
	public int func_77619_b() {
		return 0;
	}

	/** Destroy speed. */
	public float func_150893_a(ItemStack stack, IBlockState state) {
		return 1F;
	}

	@Override
	public String toString() {
		return String.valueOf(registryName);
	}
}
