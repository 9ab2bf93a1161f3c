/*
 * Defines a ranged item and the projectile it fires, plus hooks a mod loader calls. preInit
 * registers the projectile entity under id 2 and registers the item, load binds the item's
 * inventory model on the client, and registerRenderers draws the projectile as a sprite of the
 * ammo item Items.field_151042_j. On use, the item fires if the player's creative flag is set, an
 * enchantment level is above 0, or the inventory holds ammo, and only the server spawns the shot.
 * Each tick the projectile checks seven cells around itself and, on meeting any non-air block,
 * sets off a blast and removes itself.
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

public class mcreator_mhc {
	/**
	 * Created once when the class loads, so preInit registers and load binds the very same object.
	 */
	public static Item block = new ItemgGUN();
	public static Object instance;

	/**
	 * The item is bound at metadata 0 to the "inventory" variant of tgg:mhc, and only on the
	 * client side.
	 */
	public void load(FMLInitializationEvent event) {
		if (event.getSide() == Side.CLIENT) {
			Minecraft.func_71410_x().func_175599_af().func_175037_a()
					.func_178086_a(block, 0, new ModelResourceLocation("tgg:mhc", "inventory"));
		}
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
	 * The constructors only pass through to the parent; the item uses the one that takes a
	 * shooter.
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
			super.func_70071_h_();
			// i, j and k name the cell that both the neighbour check and the blast below use.
			int i = MathHelper.func_76128_c(this.func_174813_aQ().field_72340_a + 0.001D);
			int j = MathHelper.func_76128_c(this.func_174813_aQ().field_72338_b + 0.001D);
			int k = MathHelper.func_76128_c(this.func_174813_aQ().field_72339_c + 0.001D);
			// The check looks at seven cells, the centre and its six face neighbours, with no
			// diagonals; || stops at the first non-air cell, so a block at j - 1 skips the
			// remaining five reads.
			World world = this.field_70170_p;
			// explode and vanish once any block around the arrow is not air
			if (!(getBlock(this.field_70170_p, i, j, k) == Blocks.field_150350_a) || !(getBlock(this.field_70170_p, i, j - 1, k) == Blocks.field_150350_a) || !(getBlock(this.field_70170_p, i, j + 1, k) == Blocks.field_150350_a) || !(getBlock(this.field_70170_p, i + 1, j, k) == Blocks.field_150350_a) || !(getBlock(this.field_70170_p, i - 1, j, k) == Blocks.field_150350_a) || !(getBlock(this.field_70170_p, i, j, k + 1) == Blocks.field_150350_a) || !(getBlock(this.field_70170_p, i, j, k - 1) == Blocks.field_150350_a)) {
				// The blast has strength 2 and is centred on the integer corner of the cell, not
				// the arrow's exact position. The exploder is null, so no entity is credited.
				// Only the server sets off the blast; clients are sent it, so it does not go off twice.
				if (!world.field_72995_K)
					world.func_72876_a(null, i, j, k, 2, true);
				// Unlike the blast, removal is not guarded by field_72995_K, so it runs on each
				// side where the tick runs.
				this.field_70170_p.func_72900_e(this);
			}
		}

		/**
		 * Builds a new BlockPos for each lookup and is called up to seven times per tick.
		 */
		public Block getBlock(World world, int x, int y, int z) {
			return world.func_180495_p(new BlockPos(x, y, z)).func_177230_c();
		}
	}

	public void preInit(FMLPreInitializationEvent event) {
		// The entity id is fixed and unique in the mod, so client and server agree on it. Tracking
		// range is 64, the update interval is 1 tick, and velocity updates are sent.
		int entityID = 2;
		EntityRegistry.registerModEntity(new ResourceLocation("tgg:entitybulletmhc"), EntityArrowCustom.class, "entitybulletmhc", entityID, instance, 64, 1, true);
		ForgeRegistries.ITEMS.register(block);
	}

	/**
	 * The projectile is drawn with the same item that the gun consumes as ammo.
	 */
	@SideOnly(Side.CLIENT)
	public void registerRenderers() {
		RenderingRegistry.registerEntityRenderingHandler(EntityArrowCustom.class,
				new RenderSnowball(Minecraft.func_71410_x().func_175598_ae(),
						new ItemStack(Items.field_151042_j).func_77973_b(), Minecraft.func_71410_x().func_175599_af()));

	}

	/**
	 * The constructor sets a limit of 1000 and a stack size of 1, and uses "mhc" for both
	 * func_77655_b and the registry name that preInit registers under.
	 */
	static class ItemgGUN extends Item {
		public ItemgGUN() {
			super();
			this.func_77656_e(1000);
			this.field_77777_bU = 1;
			this.func_77664_n();
			this.func_77655_b("mhc");
			setRegistryName("mhc");
			this.func_77637_a(CreativeTabs.field_78037_j);
		}

		/**
		 * Returns 72000 for every stack, whatever it holds.
		 */
		public int func_77626_a(ItemStack stack) {
			return 72000;
		}

		/**
		 * With no ammo and neither free condition, nothing is spawned or spent, yet the result is
		 * still SUCCESS with the held stack.
		 */
		@Override
		public ActionResult<ItemStack> func_77659_a(World world, EntityPlayer player, EnumHand hand) {
			// Runs first, whether or not a shot follows.
			player.func_184598_c(hand);
			ItemStack itemstack = player.func_184586_b(hand);
			boolean flag = player.field_71075_bZ.field_75098_d
					|| EnchantmentHelper.func_77506_a(Enchantments.field_185312_x, itemstack) > 0;
			if (flag || player.field_71071_by.func_70431_c(new ItemStack(Items.field_151042_j))) {
				float f = 1;
				EntityArrowCustom entityarrow = new EntityArrowCustom(world, player);
				// With f = 1 the speed argument is f * 2.0 = 2.0, and the last argument is 0.
				entityarrow.func_70186_c(player.func_70040_Z().field_72450_a, player.func_70040_Z().field_72448_b,
						player.func_70040_Z().field_72449_c, f * 2.0F, 0);
				entityarrow.func_70243_d(false);
				entityarrow.func_70239_b(2.7);
				entityarrow.func_70240_a(4);
				// Costs one of the 1000 points per shot, free creative or enchanted shots
				// included.
				itemstack.func_77972_a(1, player);
				// The (int) cast truncates toward zero, so x = -3.7 gives -3 and the sound is
				// placed at -2.5, not -3.5.
				int i = (int) player.field_70165_t;
				int j = (int) player.field_70163_u;
				int k = (int) player.field_70161_v;
				// Pitch is 1 / (r * 0.4 + 1.2) + 0.5 for r in [0, 1): r = 0 gives about 1.333, and
				// r near 1 gives about 1.125.
				world.func_184148_a(null, i + 0.5, j + 0.5, k + 0.5, SoundEvent.field_187505_a.func_82594_a(new ResourceLocation("block.anvil.break")),
						SoundCategory.NEUTRAL, 1, 1 / (field_77697_d.nextFloat() * 0.4F + 1.2F) + f * 0.5f);
				// Free shots take no ammo and are marked CREATIVE_ONLY for pickup; paid shots
				// remove one of the same item the check above looked for.
				if (flag) {
					entityarrow.field_70251_a = EntityArrow.PickupStatus.CREATIVE_ONLY;
				} else {
					player.field_71071_by.func_174925_a(new ItemStack(Items.field_151042_j).func_77973_b(), -1, 1, null);
				}
				// Only the server adds the entity, so clients get the one copy it sends rather
				// than spawning a second local one.
				if (!world.field_72995_K)
					world.func_72838_d(entityarrow);
			}
			return new ActionResult(EnumActionResult.SUCCESS, itemstack);
		}

		public EnumAction func_77661_b(ItemStack itemstack) {
			return EnumAction.BOW;
		}
	}
}
