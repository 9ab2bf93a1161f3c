/*
 * Adds a single-stack item that, when used, launches a custom arrow entity. The item fires if the
 * holder has the ammo item Items.field_151154_bQ, or if flag is set. The projectile explodes at
 * strength 4 as soon as it is in or beside a non-air block. The setup hooks share the static item
 * in block: preInit registers the entity and the item, load binds the item's inventory model on
 * the client, and registerRenderers draws the projectile.
 */
package mod.mcreator;

import java.util.Random;

import net.minecraft.block.Block;
import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.block.model.ModelResourceLocation;
import net.minecraft.client.renderer.entity.RenderSnowball;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.enchantment.EnchantmentHelper;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.projectile.EntityArrow;
import net.minecraft.entity.projectile.EntityTippedArrow;
import net.minecraft.init.Blocks;
import net.minecraft.init.Enchantments;
import net.minecraft.init.Items;
import net.minecraft.item.EnumAction;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ActionResult;
import net.minecraft.util.EnumActionResult;
import net.minecraft.util.EnumHand;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.MathHelper;
import net.minecraft.world.World;
import net.minecraftforge.fml.client.registry.RenderingRegistry;
import net.minecraftforge.fml.common.event.FMLInitializationEvent;
import net.minecraftforge.fml.common.event.FMLPreInitializationEvent;
import net.minecraftforge.fml.common.event.FMLServerStartingEvent;
import net.minecraftforge.fml.common.registry.EntityRegistry;
import net.minecraftforge.fml.common.registry.ForgeRegistries;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

public class mcreator_rpg {

	/**
	 * Only the client binds block at metadata 0 to the "tgg:rpg" inventory model, whose path
	 * matches the name given in the item constructor; a dedicated server has no Minecraft client
	 * to reach.
	 */
	public void load(FMLInitializationEvent event) {
		if(event.getSide() == Side.CLIENT)
			Minecraft.func_71410_x().func_175599_af().func_175037_a()
					.func_178086_a(block, 0, new ModelResourceLocation("tgg:rpg", "inventory"));
	}

	/**
	 * The projectile is drawn as a sprite of the same item that func_77659_a checks for and
	 * removes as ammo, so the shot looks like what was spent.
	 */
	@SideOnly(Side.CLIENT)
	public void registerRenderers() {
		RenderingRegistry.registerEntityRenderingHandler(EntityArrowCustom.class,
				new RenderSnowball(Minecraft.func_71410_x().func_175598_ae(),
						new ItemStack(Items.field_151154_bQ).func_77973_b(),
						Minecraft.func_71410_x().func_175599_af()));
	}

	public void generateNether(World world, Random random, int chunkX, int chunkZ) {

	}

	public void generateSurface(World world, Random random, int chunkX, int chunkZ) {

	}

	public int addFuel(ItemStack fuel) {
		return 0;
	}

	public void serverLoad(FMLServerStartingEvent event) {

	}

	/**
	 * The projectile class is registered under "tgg:entitybulletrpg" with tracking range 64,
	 * update frequency 1 and velocity updates on; the item is registered afterwards.
	 */
	public void preInit(FMLPreInitializationEvent event) {
		// The entity ID is fixed and unique in the mod, so client and server agree on it.
		int entityID = 3;
		EntityRegistry.registerModEntity(new ResourceLocation("tgg:entitybulletrpg"), EntityArrowCustom.class,
				"entitybulletrpg", entityID, instance, 64, 1, true);
		ForgeRegistries.ITEMS.register(block);
	}

	/**
	 * Built once when the class loads, so preInit, load and the model binding all refer to this
	 * one item.
	 */
	public static Item block = new ItemgGUN();
	public static Object instance;
	static class ItemgGUN extends Item {
		public ItemgGUN() {
			func_77656_e(1000);
			field_77777_bU = 1;
			this.func_77664_n();
			this.func_77655_b("rpg");
			setRegistryName("rpg");
			func_77637_a(CreativeTabs.field_78037_j);
		}

		public int func_77626_a(ItemStack par1ItemStack) {
			return 72000;
		}

		/**
		 * The bow action gives the player the bow pose while the item is in use.
		 */
		@Override
		public EnumAction func_77661_b(ItemStack par1ItemStack) {
			return EnumAction.BOW;
		}

		/**
		 * Every call returns SUCCESS with the held stack, even when flag is false and no ammo is
		 * found, so nothing is fired. Setting flag skips both the ammo check and the ammo removal.
		 */
		@Override
		public ActionResult<ItemStack> func_77659_a(World par2World, EntityPlayer par3EntityPlayer, EnumHand hand) {
			par3EntityPlayer.func_184598_c(hand);
			ItemStack par1ItemStack = par3EntityPlayer.func_184586_b(hand);
			boolean flag = par3EntityPlayer.field_71075_bZ.field_75098_d
					|| EnchantmentHelper.func_77506_a(Enchantments.field_185312_x, par1ItemStack) > 0;

			if (flag || par3EntityPlayer.field_71071_by.func_70431_c(new ItemStack(Items.field_151154_bQ))) {
				// f gives a launch speed of f * 2.0 = 9.0 with zero inaccuracy, and it also adds f
				// * 0.5 = 2.25 to the sound pitch.
				float f = 4.5F;
				EntityArrowCustom entityarrow = new EntityArrowCustom(par2World, par3EntityPlayer);
				entityarrow.func_70186_c(par3EntityPlayer.func_70040_Z().field_72450_a, par3EntityPlayer.func_70040_Z().field_72448_b,
						par3EntityPlayer.func_70040_Z().field_72449_c, f * 2.0F, 0);
				entityarrow.func_70243_d(false);
				entityarrow.func_70239_b(7.9);
				entityarrow.func_70240_a(5);
				par1ItemStack.func_77972_a(1, par3EntityPlayer);
				{
					// The casts truncate toward zero. A player at x = 3.7 hears the sound at 3.5,
					// but at x = -3.7 the cast gives -3, so the sound plays at -2.5.
					int i = (int) par3EntityPlayer.field_70165_t;
					int j = (int) par3EntityPlayer.field_70163_u;
					int k = (int) par3EntityPlayer.field_70161_v;
					// nextFloat lies in [0, 1), so the pitch runs from just above 1 / 1.6 + 2.25 =
					// 2.875 up to 1 / 1.2 + 2.25 ≈ 3.083.
					par2World.func_184148_a(null, i + 0.5,
							j + 0.5, k + 0.5,
							SoundEvent.field_187505_a
									.func_82594_a(new ResourceLocation("block.anvil.place")),
							SoundCategory.NEUTRAL, 1,
							1 / (field_77697_d.nextFloat() * 0.4F + 1.2F) + f * 0.5F);
				}
				// With flag set, the projectile gets CREATIVE_ONLY pickup status and the inventory
				// is left alone; otherwise the ammo item goes to the inventory call with -1, 1 and
				// null.
				if (flag) {
					entityarrow.field_70251_a = EntityArrow.PickupStatus.CREATIVE_ONLY;
				} else {
					par3EntityPlayer.field_71071_by.func_174925_a(new ItemStack(Items.field_151154_bQ).func_77973_b(), -1, 1, null);
				}
				// The sound and the stack change above run on both sides, but the entity is added
				// only where field_72995_K is false, the same side test the projectile uses for
				// its blast.
				if (!par2World.field_72995_K) {
					par2World.func_72838_d(entityarrow);
				}
			}

			return new ActionResult(EnumActionResult.SUCCESS, par1ItemStack);
			
		}

	}

	/**
	 * Acts as a tipped arrow each tick and then blows up near blocks; all three constructors pass
	 * straight to the parent, and func_77659_a uses the one that takes the shooter.
	 */
	public static class EntityArrowCustom extends EntityTippedArrow {

		public EntityArrowCustom(World worldIn) {
			super(worldIn);
		}

		public EntityArrowCustom(World worldIn, double x, double y, double z) {
			super(worldIn, x, y, z);
		}

		public EntityArrowCustom(World worldIn, EntityLivingBase shooter) {
			super(worldIn, shooter);
		}

		@Override
		public void func_70100_b_(EntityPlayer entity) {
			super.func_70100_b_(entity);
		}

		@Override
		public void func_70071_h_() {
			// The parent's tick runs first, so the cell below is read from the bounding box as it
			// stands after that update.
			super.func_70071_h_();
			// The cell comes from the minimum corner of the bounding box, not its centre.
			// Adding 0.001 before flooring keeps a box edge a hair below a whole number, such as
			// 4.9995, in cell 5.
			int i = MathHelper.func_76128_c(this.func_174813_aQ().field_72340_a + 0.001);
			// Flooring rounds toward negative infinity, so a corner at -0.3 becomes -0.299 and
			// then cell -1, unlike the int casts in func_77659_a.
			int j = MathHelper.func_76128_c(this.func_174813_aQ().field_72338_b + 0.001);
			int k = MathHelper.func_76128_c(this.func_174813_aQ().field_72339_c + 0.001);
			// The test checks the cell itself and its six face neighbours, comparing each block by
			// identity with Blocks.field_150350_a, and stops at the first that differs. Diagonal
			// neighbours are not checked, so a block touching only at an edge or a corner sets
			// nothing off.
			World world = this.field_70170_p;
			// Explode as soon as the projectile is in or next to any non-air block
			if (getBlock(world, i, j, k) != Blocks.field_150350_a || getBlock(world, i, j - 1, k) != Blocks.field_150350_a
					|| getBlock(world, i, j + 1, k) != Blocks.field_150350_a || getBlock(world, i + 1, j, k) != Blocks.field_150350_a
					|| getBlock(world, i - 1, j, k) != Blocks.field_150350_a || getBlock(world, i, j, k + 1) != Blocks.field_150350_a
					|| getBlock(world, i, j, k - 1) != Blocks.field_150350_a) {
				{
					// The blast is at strength 4, with the attacker given as null. The corner
					// position used is i, j, k, with no 0.5 offset.
					// Only the server sets off the blast; clients are sent it, so it does not go off twice.
					if (!world.field_72995_K)
						world.func_72876_a(null, i, j, k, 4, true);
				}
				{
					// Removal runs on both client and server whenever the test fires, so the
					// projectile never lasts past the tick in which it first reaches a block.
					world.func_72900_e(this);
				}
			}
		}
		/**
		 * Only the tick test above uses this lookup, which builds a new BlockPos for each of its
		 * up to seven cells.
		 */
		public Block getBlock(World par1World, int i, int j, int k)

		{
			return par1World.func_180495_p(new BlockPos(i, j, k)).func_177230_c();
		}
	}
}
