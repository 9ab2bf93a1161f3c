/*
 * Defines a gun item and the bullet it fires, with hooks for the mod's load phases. preInit
 * registers the bullet entity and the item, load binds the item's inventory model on the client,
 * and registerRenderers draws each bullet as a flat item sprite. Right-clicking the gun fires if
 * the player is in creative mode, has Infinity on the gun, or carries the ammo item. A shot spawns
 * an arrow-based bullet, costs one durability and, unless exempt, one ammo item, and plays a
 * sound. Each tick the bullet checks its block and six neighbours, and on finding anything but air
 * it explodes and removes itself.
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

public class mcreator_cg {
	public void load(FMLInitializationEvent event) {
		// Model registration uses client-only render classes, so it runs only on the client. It
		// binds metadata 0 of the item to the model tgg:cg with the inventory variant.
		if (event.getSide() == Side.CLIENT)
			Minecraft.func_71410_x().func_175599_af().func_175037_a().func_178086_a(block, 0,
					new ModelResourceLocation("tgg:" + "cg", "inventory"));
	}

	@SideOnly(Side.CLIENT)
	public void registerRenderers() {
		// Every bullet of this class is drawn as a flat sprite of the ammo item, using the
		// client's render manager and item renderer.
		RenderingRegistry.registerEntityRenderingHandler(EntityArrowCustom.class,
				new RenderSnowball(Minecraft.func_71410_x().func_175598_ae(),
						new ItemStack(Items.field_191525_da).func_77973_b(), Minecraft.func_71410_x().func_175599_af()));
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
		int entityID = 13;
		// The bullet is tracked within 64 blocks, updated every tick, and sends velocity updates,
		// so clients follow the fast bullet closely. Both the registry name and the entity name
		// are built from the item id.
		EntityRegistry.registerModEntity(new ResourceLocation("tgg:" + "entitybullet" + "cg"), EntityArrowCustom.class,
				"entitybullet" + "cg", entityID, instance, 64, 1, true);

		// The item was built when the class loaded, so it already exists when it is registered
		// here.
		ForgeRegistries.ITEMS.register(block);
	}

	/**
	 * Created once at class load and shared by preInit, load and the render registration.
	 */
	public static Item block = new ItemgGUN();

	/**
	 * Passed as the mod object when the bullet entity is registered.
	 */
	public static Object instance;

	static class ItemgGUN extends Item {
		public ItemgGUN() {
			// Each shot costs one damage point, so a maximum damage of 1000 allows 1000 shots.
			// Stack size 1 keeps the gun unstackable, and it sits in the combat tab.
			this.func_77656_e(1000);
			this.field_77777_bU = 1;
			this.func_77664_n();
			func_77655_b("cg");
			setRegistryName("cg");
			this.func_77637_a(CreativeTabs.field_78037_j);
		}

		/**
		 * The use action can be held for up to 72000 ticks, one hour at 20 ticks per second.
		 */
		public int func_77626_a(ItemStack stack) {
			return 72000;
		}

		@Override
		public ActionResult<ItemStack> func_77659_a(World worldIn, EntityPlayer playerIn, EnumHand hand) {
			// Marks the hand as in use, so the bow pose returned below shows while the button is
			// held.
			playerIn.func_184598_c(hand);
			ItemStack stack = playerIn.func_184586_b(hand);
			// Creative mode or any level of Infinity makes a shot free. No ammo is needed or
			// taken, and the bullet can then only be picked up in creative.
			boolean flag = (playerIn.field_71075_bZ.field_75098_d ||
					EnchantmentHelper.func_77506_a(Enchantments.field_185312_x, stack) > 0);
			if (flag || playerIn.field_71071_by.func_70431_c(new ItemStack(Items.field_191525_da))) {
				float f = 1.0F;
				EntityArrowCustom entityarrow = new EntityArrowCustom(worldIn, playerIn);
				// Fires along the look vector at speed f * 2 = 2.0 with zero inaccuracy, so every
				// shot flies straight.
				entityarrow.func_70186_c(playerIn.func_70040_Z().field_72450_a, playerIn.func_70040_Z().field_72448_b, playerIn
						.func_70040_Z().field_72449_c, f * 2.0F, 0.0F);
				// The bullet is not critical, with base damage 2.5 and knockback 2.
				entityarrow.func_70243_d(false);
				entityarrow.func_70239_b(2.5);
				entityarrow.func_70240_a(2);
				// Durability is spent on every shot, free ones included.
				stack.func_77972_a(1, playerIn);
				// The sound's position comes from casting the player's coordinates to int and
				// adding 0.5.
				int i = (int) playerIn.field_70165_t;
				int j = (int) playerIn.field_70163_u;
				int k = (int) playerIn.field_70161_v;
				// Pitch is 1 / (r * 0.4 + 1.2) + 0.5, with r in [0, 1). It runs from about 1.333
				// at r = 0 down to about 1.125 as r nears 1.
				worldIn.func_184148_a(null, i + 0.5D, j + 0.5D, k + 0.5D, SoundEvent.field_187505_a
						.func_82594_a(new ResourceLocation("entity.armorstand.break")),
						SoundCategory.NEUTRAL, 1.0F,
						1.0F / (field_77697_d.nextFloat() * 0.4F + 1.2F) + f * 0.5F);

				if (flag) {
					entityarrow.field_70251_a = EntityArrow.PickupStatus.CREATIVE_ONLY;
				} else {
					// Takes exactly one ammo item of any metadata (-1), with a removal limit of 1.
					playerIn.field_71071_by.func_174925_a(new ItemStack(Items.field_191525_da).func_77973_b(),
							-1, 1, null);
				}
				// Only the server spawns the bullet; clients receive it through the tracking set
				// up in preInit.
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
			// Floors the minimum corner of the bounding box, nudged up by 0.001 so a coordinate
			// just below a whole number lands in that block. For example, minY 64.9995 gives
			// floor(65.0005) = 65.
			int i = MathHelper.func_76128_c(func_174813_aQ().field_72340_a + 0.001D);
			int j = MathHelper.func_76128_c(func_174813_aQ().field_72338_b + 0.001D);
			int k = MathHelper.func_76128_c(func_174813_aQ().field_72339_c + 0.001D);
			World world = this.field_70170_p;
			// explode as soon as the bullet or any adjacent block is not air
			if (getBlock(this.field_70170_p, i, j, k) != Blocks.field_150350_a
					|| getBlock(this.field_70170_p, i, j - 1, k) != Blocks.field_150350_a
					|| getBlock(this.field_70170_p, i, j + 1, k) != Blocks.field_150350_a
					|| getBlock(this.field_70170_p, i + 1, j, k) != Blocks.field_150350_a
					|| getBlock(this.field_70170_p, i - 1, j, k) != Blocks.field_150350_a
					|| getBlock(this.field_70170_p, i, j, k + 1) != Blocks.field_150350_a
					|| getBlock(this.field_70170_p, i, j, k - 1) != Blocks.field_150350_a) {
				// Very small explosion at the block corner with fire enabled; the entity is then
				// removed so it fires only once.
				// Only the server sets off the blast; clients are sent it, so it does not go off twice.
				if (!world.field_72995_K)
					world.func_72876_a(null, i, j, k, 0.1F, true);
				// Removal runs on client and server alike, so the bullet disappears on the tick it
				// triggers.
				this.field_70170_p.func_72900_e(this);
			}
		}

		/**
		 * Returns the block type at the given coordinates, for the seven air checks in the tick.
		 */
		public Block getBlock(World world, int i, int j, int k) {
			return world.func_180495_p(new BlockPos(i, j, k)).func_177230_c();
		}
	}
}
