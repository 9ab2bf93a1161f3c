/*
 * Defines a gun item that shoots saplings and plants one where each bullet lands, with hooks for
 * the mod's load phases. preInit registers the bullet entity and the item, load binds the item's
 * inventory model on the client, and registerRenderers draws each bullet as a sapling sprite.
 * Right-clicking fires if the player is in creative mode, has Infinity on the gun, or carries a
 * sapling. A shot spawns a weak bullet with no knockback, costs one durability and, unless exempt,
 * one sapling. Each tick the bullet checks its block and six neighbours, and on finding anything
 * but air it plants a sapling and removes itself.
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

public class mcreator_ecogun {
	public void load(FMLInitializationEvent event) {
		// Runs only on the client, because it uses client render classes. It binds metadata 0 to
		// the model tgg:ecogun with the inventory variant.
		if (event.getSide() == Side.CLIENT)
			Minecraft.func_71410_x().func_175599_af().func_175037_a().func_178086_a(block, 0,
					new ModelResourceLocation("tgg:" + "ecogun", "inventory"));
	}

	@SideOnly(Side.CLIENT)
	public void registerRenderers() {
		// Each bullet is drawn as a flat sapling sprite, matching the ammo and the block it
		// plants.
		RenderingRegistry.registerEntityRenderingHandler(EntityArrowCustom.class,
				new RenderSnowball(Minecraft.func_71410_x().func_175598_ae(),
						new ItemStack(Blocks.field_150345_g).func_77973_b(), Minecraft.func_71410_x().func_175599_af()));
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

	public void preInit(FMLPreInitializationEvent event) {
		// The entity ID is fixed and unique in the mod, so client and server agree on it.
		int entityID = 11;
		// Tracking range 64, an update every tick and velocity updates on, so clients see the
		// bullet move smoothly.
		EntityRegistry.registerModEntity(new ResourceLocation("tgg:" + "entitybullet" + "ecogun"), EntityArrowCustom.class,
				"entitybullet" + "ecogun", entityID, instance, 64, 1, true);

		// Registers the item built at class load.
		ForgeRegistries.ITEMS.register(block);
	}

	/**
	 * Created once when the class loads and used by preInit, load and the shot logic.
	 */
	public static Item block = new ItemgGUN();

	/**
	 * Handed to entity registration as the mod object.
	 */
	public static Object instance;

	static class ItemgGUN extends Item {
		public ItemgGUN() {
			// One damage point per shot, so 10000 shots before the gun breaks. The gun does not
			// stack and is listed in the combat tab.
			this.func_77656_e(10000);
			this.field_77777_bU = 1;
			this.func_77664_n();
			func_77655_b("ecogun");
			setRegistryName("ecogun");
			this.func_77637_a(CreativeTabs.field_78037_j);
		}

		/**
		 * Use can be held for up to 72000 ticks.
		 */
		public int func_77626_a(ItemStack stack) {
			return 72000;
		}

		@Override
		public ActionResult<ItemStack> func_77659_a(World worldIn, EntityPlayer playerIn, EnumHand hand) {
			// Starts the use action so the bow pose from func_77661_b is shown.
			playerIn.func_184598_c(hand);
			ItemStack stack = playerIn.func_184586_b(hand);
			// Creative mode or Infinity on the gun makes shots free: no sapling is required or
			// consumed, and the bullet can only be picked up in creative.
			boolean flag = (playerIn.field_71075_bZ.field_75098_d ||
					EnchantmentHelper.func_77506_a(Enchantments.field_185312_x, stack) > 0);
			// Otherwise at least one sapling must be in the inventory. With none, no bullet is
			// fired, yet SUCCESS is still returned.
			if (flag || playerIn.field_71071_by.func_70431_c(new ItemStack(Blocks.field_150345_g))) {
				float f = 1.0F;
				EntityArrowCustom entityarrow = new EntityArrowCustom(worldIn, playerIn);
				// Speed 2.0 along the look vector, with no spread.
				entityarrow.func_70186_c(playerIn.func_70040_Z().field_72450_a, playerIn.func_70040_Z().field_72448_b, playerIn
						.func_70040_Z().field_72449_c, f * 2.0F, 0.0F);
				entityarrow.func_70243_d(false);
				// Low damage of 1.6 and no knockback.
				entityarrow.func_70239_b(1.6);
				entityarrow.func_70240_a(0);
				// Durability drops on every shot, free or not.
				stack.func_77972_a(1, playerIn);
				int i = (int) playerIn.field_70165_t;
				int j = (int) playerIn.field_70163_u;
				int k = (int) playerIn.field_70161_v;
				// Pitch is 1 / (r * 0.4 + 1.2) + 0.5, with r in [0, 1). For example, r = 0.5 gives
				// 1 / 1.4 + 0.5 ≈ 1.214.
				worldIn.func_184148_a(null, i + 0.5D, j + 0.5D, k + 0.5D, SoundEvent.field_187505_a
						.func_82594_a(new ResourceLocation("block.snow.hit")),
						SoundCategory.NEUTRAL, 1.0F,
						1.0F / (field_77697_d.nextFloat() * 0.4F + 1.2F) + f * 0.5F);

				if (flag) {
					entityarrow.field_70251_a = EntityArrow.PickupStatus.CREATIVE_ONLY;
				} else {
					// Consumes one sapling of any metadata, at most one per shot.
					playerIn.field_71071_by.func_174925_a(new ItemStack(Blocks.field_150345_g).func_77973_b(),
							-1, 1, null);
				}
				// The bullet is added only on the server, which then tracks it to clients.
				if (!worldIn.field_72995_K) {
					worldIn.func_72838_d(entityarrow);
				}

			}
			return new ActionResult(EnumActionResult.SUCCESS, stack);
		}

		public EnumAction func_77661_b(ItemStack stack) {
			return EnumAction.BOW;
		}
	}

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
			super.func_70071_h_();
			// The 0.001 nudge before flooring puts a corner at 9.9995 into block 10, not 9.
			int i = MathHelper.func_76128_c(func_174813_aQ().field_72340_a + 0.001D);
			int j = MathHelper.func_76128_c(func_174813_aQ().field_72338_b + 0.001D);
			int k = MathHelper.func_76128_c(func_174813_aQ().field_72339_c + 0.001D);
			// place a sapling as soon as the bullet or any adjacent block is not air
			if (getBlock(this.field_70170_p, i, j, k) != Blocks.field_150350_a
					|| getBlock(this.field_70170_p, i, j - 1, k) != Blocks.field_150350_a
					|| getBlock(this.field_70170_p, i, j + 1, k) != Blocks.field_150350_a
					|| getBlock(this.field_70170_p, i + 1, j, k) != Blocks.field_150350_a
					|| getBlock(this.field_70170_p, i - 1, j, k) != Blocks.field_150350_a
					|| getBlock(this.field_70170_p, i, j, k + 1) != Blocks.field_150350_a
					|| getBlock(this.field_70170_p, i, j, k - 1) != Blocks.field_150350_a) {
				// Sets the bullet's own block to the default sapling state, whatever that block
				// held. Flag 3 updates neighbours and sends the change to clients.
				this.field_70170_p.func_180501_a(new BlockPos(i, j, k), Blocks.field_150345_g.func_176223_P(), 3);
				// The bullet is removed on the same tick, so only one sapling is placed per shot.
				this.field_70170_p.func_72900_e(this);
			}
		}

		/**
		 * Returns the block type at the given coordinates, for the adjacency checks.
		 */
		public Block getBlock(World world, int i, int j, int k) {
			return world.func_180495_p(new BlockPos(i, j, k)).func_177230_c();
		}
	}
}
