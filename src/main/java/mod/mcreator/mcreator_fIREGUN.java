/*
 * Defines a bow-style item that launches a custom arrow projectile and plays a sound when used,
 * plus the hooks that register both with Forge. The item's use handler builds an EntityArrowCustom
 * from the player, aims and tunes it, and adds it to the world on one side only. On each tick the
 * projectile checks its own cell and the six face neighbours, then removes itself with an
 * anvil-break sound once any of them is not the block in Blocks.field_150350_a. The outer class
 * holds the static item instance, and preInit (entity and item registration) is expected to run
 * before load (inventory model binding).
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

public class mcreator_fIREGUN {

	/**
	 * Projectile fired by ItemgGUN. The three constructors only forward to EntityTippedArrow, and
	 * the world-only one is the form available to the entity registration in preInit.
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

		public void func_70100_b_(EntityPlayer entity) {

			super.func_70100_b_(entity);
		}

		/**
		 * The inherited func_70071_h_ runs first, so the contact check below sees the state it
		 * leaves; self-removal on contact is the only added behaviour.
		 */
		public void func_70071_h_() {

			super.func_70071_h_();

			// Each coordinate takes a field of the object returned by func_174813_aQ, adds 0.001
			// and floors it to a block index. For example, 6.9995 becomes 7.0005 and floors to 7,
			// and -2.5 becomes -2.499 and floors to -3, where an int cast would give -2.
			int x = net.minecraft.util.math.MathHelper.func_76128_c(this.func_174813_aQ().field_72340_a + 0.001D);

			int y = net.minecraft.util.math.MathHelper.func_76128_c(this.func_174813_aQ().field_72338_b + 0.001D);

			int z = net.minecraft.util.math.MathHelper.func_76128_c(this.func_174813_aQ().field_72339_c + 0.001D);

			// world and this.field_70170_p are the same object. The test below covers only the
			// cell and its six face neighbours, so a block touching diagonally, such as (x+1, y+1,
			// z), does not stop the projectile.
			World world = this.field_70170_p;


			// Remove the projectile as soon as it is in or next to any non-air block
			if (getBlock(this.field_70170_p, x, y, z) != Blocks.field_150350_a
					|| getBlock(this.field_70170_p, x, y - 1, z) != Blocks.field_150350_a
					|| getBlock(this.field_70170_p, x, y + 1, z) != Blocks.field_150350_a
					|| getBlock(this.field_70170_p, x + 1, y, z) != Blocks.field_150350_a
					|| getBlock(this.field_70170_p, x - 1, y, z) != Blocks.field_150350_a
					|| getBlock(this.field_70170_p, x, y, z + 1) != Blocks.field_150350_a
					|| getBlock(this.field_70170_p, x, y, z - 1) != Blocks.field_150350_a) {

				// The sound is looked up by name in SoundEvent's registry on every contact and
				// placed at the centre of cell (x, y, z), i.e. each coordinate plus 0.5.
				world.func_184148_a(null, x + 0.5D, y + 0.5D, z + 0.5D,
						SoundEvent.field_187505_a.func_82594_a(new ResourceLocation("block.anvil.break")), SoundCategory.NEUTRAL, 1.0F, 1.0F);

				this.field_70170_p.func_72900_e(this);
			}

		}

		/**
		 * Builds a new BlockPos for each lookup and reads its block. The tick calls this up to
		 * seven times, and the || chain stops at the first position that is not air.
		 */
		public Block getBlock(World worldIn, int x, int y, int z) {

			return worldIn.func_180495_p(new BlockPos(x, y, z)).func_177230_c();

		}

	}

	/**
	 * The constructor passes 1010 to func_77656_e and 1 to field_77777_bU, and uses "fIREGUN" both
	 * as the func_77655_b name and as the registry name that the "tgg:fIREGUN" model in load is
	 * spelled after.
	 */
	static class ItemgGUN extends Item {

		public ItemgGUN() {

			super();

			this.func_77656_e(1010);

			this.field_77777_bU = 1;

			this.func_77664_n();

			this.func_77655_b("fIREGUN");

			this.setRegistryName("fIREGUN");

			this.func_77637_a(CreativeTabs.field_78037_j);

		}

		public int func_77626_a(ItemStack stack) {

			return 72000;

		}

		/**
		 * The handler calls func_184598_c on the hand, then reads the stack held there. flag holds
		 * when field_75098_d is set or the stack's Enchantments.field_185312_x level is above
		 * zero. Otherwise, firing needs func_70431_c to report an Items.field_151059_bz stack.
		 * SUCCESS with the held stack is returned whether or not anything fired.
		 */
		public ActionResult<ItemStack> func_77659_a(World worldIn, EntityPlayer playerIn, EnumHand hand) {

			playerIn.func_184598_c(hand);

			ItemStack stack = playerIn.func_184586_b(hand);

			boolean flag = playerIn.field_71075_bZ.field_75098_d
					|| EnchantmentHelper.func_77506_a(Enchantments.field_185312_x, stack) > 0;

			if (flag || playerIn.field_71071_by.func_70431_c(new ItemStack(Items.field_151059_bz))) {

				float power = 1F;

				mcreator_fIREGUN.EntityArrowCustom entityarrow = new mcreator_fIREGUN.EntityArrowCustom(worldIn,
						playerIn);

				// playerIn.func_70040_Z() is called once per component. The fourth argument is
				// power * 2.0F = 2.0 and the fifth is 0.0F.
				entityarrow.func_70186_c(playerIn.func_70040_Z().field_72450_a, playerIn.func_70040_Z().field_72448_b,
						playerIn.func_70040_Z().field_72449_c, power * 2.0F, 0.0F);

				entityarrow.func_70243_d(false);

				// These values (3.5, then 6, plus 100 in func_70015_d) are what set this
				// projectile apart from mcreator_gg's, which uses 0.4 and 56 and makes no
				// func_70015_d call.
				entityarrow.func_70239_b(3.5);

				entityarrow.func_70240_a(6);

				entityarrow.func_70015_d(100);

				// Runs on every shot, including when flag holds.
				stack.func_77972_a(1, playerIn);

				// The casts truncate toward zero, so -2.7 becomes -2 and the sound sits at -1.5.
				// The projectile's own position comes from its constructor, not from these values.
				int x = (int) playerIn.field_70165_t;

				int y = (int) playerIn.field_70163_u;

				int z = (int) playerIn.field_70161_v;

				// The last argument is 1 / (r * 0.4 + 1.2) + 0.5, with r taken from
				// field_77697_d.nextFloat() in [0, 1). r = 0 gives about 1.333, and r near 1 gives
				// about 1.125.
				worldIn.func_184148_a(null, x + 0.5D, y + 0.5D, z + 0.5D,
						SoundEvent.field_187505_a
								.func_82594_a(new ResourceLocation("item.bucket.fill_lava")),
						SoundCategory.NEUTRAL, 1, 1 / (field_77697_d.nextFloat() * 0.4F + 1.2F) + power * 0.5F);

				// Only the flag path marks the projectile CREATIVE_ONLY. The other path instead
				// calls func_174925_a on the inventory with the Items.field_151059_bz item, -1, 1
				// and null.
				if (flag) {

					entityarrow.field_70251_a = EntityArrow.PickupStatus.CREATIVE_ONLY;

				} else {

					playerIn.field_71071_by.func_174925_a(new ItemStack(Items.field_151059_bz).func_77973_b(), -1, 1,
							null);

				}

				// The entity joins the world only where field_72995_K is false, the same test
				// mcreator_granate uses for its blast. Elsewhere the built projectile is simply
				// dropped when the method returns, while the sound and func_77972_a have already
				// run.
				if (!worldIn.field_72995_K) {

					worldIn.func_72838_d(entityarrow);

				}

			}

			return new ActionResult<ItemStack>(EnumActionResult.SUCCESS, stack);

		}

		public EnumAction func_77661_b(ItemStack stack) {

			return EnumAction.BOW;

		}

	}

	public void generateSurface(World world, Random random, int chunkX, int chunkZ) {

	}

	public void generateNether(World world, Random random, int chunkX, int chunkZ) {

	}

	public int addFuel(ItemStack fuel) {

		return 0;

	}

	@SideOnly(Side.CLIENT)
	public void registerRenderers() {

		RenderingRegistry.registerEntityRenderingHandler(mcreator_fIREGUN.EntityArrowCustom.class,
				new RenderSnowball(Minecraft.func_71410_x().func_175598_ae(), new ItemStack(Items.field_151065_br).func_77973_b(),
						Minecraft.func_71410_x().func_175599_af()));

	}

	public void serverLoad(FMLServerStartingEvent event) {

	}

	/**
	 * Registers the projectile type under "tgg:entitybulletfIREGUN" and then the static item. load
	 * depends on this registration having happened first.
	 */
	public void preInit(FMLPreInitializationEvent event) {

		// The id is fixed and unique in the mod, so client and server agree on it.
		int entityID = 0;

		EntityRegistry.registerModEntity(new ResourceLocation("tgg:entitybulletfIREGUN"), mcreator_fIREGUN.EntityArrowCustom.class, "entitybulletfIREGUN",
				entityID, instance, 64, 1, true);

		ForgeRegistries.ITEMS.register(block);

	}

	/**
	 * Binds metadata 0 of the item to its inventory model, only on the client, where
	 * Minecraft.func_71410_x() exists.
	 */
	public void load(FMLInitializationEvent event) {

		if (event.getSide() == Side.CLIENT) {

			Minecraft.func_71410_x().func_175599_af().func_175037_a().func_178086_a(block, 0,
					new ModelResourceLocation("tgg:fIREGUN", "inventory"));

		}

	}

	/**
	 * Built once when the class initialises. preInit registers this exact instance and load binds
	 * its model, so both work on the same object.
	 */
	public static Item block = new ItemgGUN();

	/**
	 * Handed to registerModEntity as it stands; nothing in this class assigns it.
	 */
	public static Object instance;

}
