/*
 * Adds a held item that fires a stream of fast projectiles while the use button is held, each shot
 * costing one point of durability and, outside creative mode or the Infinity enchantment, one ammo
 * item. Forge calls preInit to register the projectile entity and the item, load to bind the
 * inventory model on the client, and registerRenderers to draw projectiles as the ammo item's
 * sprite. Right-clicking starts a use action. While it lasts, the per-tick update spawns one
 * projectile per tick. Each projectile checks its own cell and six neighbours every tick, clears
 * its cell and removes itself once any of them is not air.
 */
package mod.mcreator;

import java.util.Random;

import net.minecraft.block.Block;
import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.block.model.ModelResourceLocation;
import net.minecraft.client.renderer.entity.RenderSnowball;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.enchantment.EnchantmentHelper;
import net.minecraft.entity.Entity;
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

public class mcreator_sMG {

	/**
	 * Only the client has a model mesher, so the side check keeps the server from touching it;
	 * metadata 0 of the gun is bound to the "tgg:sMG" inventory model.
	 */
	public void load(FMLInitializationEvent event) {
		if (event.getSide() == Side.CLIENT) {
			Minecraft.func_71410_x().func_175599_af().func_175037_a().func_178086_a(block, 0, new ModelResourceLocation("tgg:sMG", "inventory"));
		}
	}

	@SideOnly(Side.CLIENT)
	public void registerRenderers() {
		// Each projectile is drawn as a flat sprite of the ammo item's texture, the same item the
		// gun consumes.
		RenderingRegistry.registerEntityRenderingHandler(EntityArrowCustom.class,
				new RenderSnowball(Minecraft.func_71410_x().func_175598_ae(), new ItemStack(Items.field_191525_da).func_77973_b(), Minecraft.func_71410_x().func_175599_af()));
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
		int entityID = 14;
		// The entity ID has to be unique among this mod's registered entities; 64 is the tracking
		// range, 1 the update interval in ticks, and true sends velocity updates so clients see
		// the fast projectile move between updates.
		EntityRegistry.registerModEntity(new ResourceLocation("tgg:entitybulletsMG"), EntityArrowCustom.class, "tgg:entitybulletsMG", entityID, instance, 64, 1, true);
		ForgeRegistries.ITEMS.register(block);
	}
	/**
	 * The single shared gun instance; the tick code compares the held item against this reference
	 * to decide whether to fire.
	 */
	public static Item block = new ItemgGUN();

	public static Object instance;

	static class ItemgGUN extends Item {
		public ItemgGUN() {
			// Each shot adds one damage, so durability caps a gun at roughly a thousand shots.
			func_77656_e(1001);
			field_77777_bU = 1;
			func_77664_n();
			func_77655_b("sMG");
			setRegistryName("sMG");
			func_77637_a(CreativeTabs.field_78037_j);
		}

		/**
		 * 72000 ticks is one hour at 20 ticks per second, so a held use never times out during
		 * normal firing.
		 */
		public int func_77626_a(ItemStack par1ItemStack) {
			return 72000;
		}

		@Override
		public ActionResult<ItemStack> func_77659_a(World par2World, EntityPlayer par3EntityPlayer, EnumHand hand) {
			ActionResult<ItemStack> ar = super.func_77659_a(par2World, par3EntityPlayer, hand);
			// Starting the use action is what keeps the tick method firing, until release.
			par3EntityPlayer.func_184598_c(hand);
			return ar;
		}

		@Override
		public void func_77615_a(ItemStack stack, World worldIn, EntityLivingBase entityLiving, int timeLeft) {
			super.func_77615_a(stack, worldIn, entityLiving, timeLeft);
		}

		// Fires one bullet per tick while the item is being used
		public void func_77663_a(ItemStack par1ItemStack, World par2World, Entity par3EntityPlayer2, int itemSlot, boolean isSelected) {
			EntityPlayer par3EntityPlayer = (EntityPlayer) par3EntityPlayer2;

			// True in creative mode or with Infinity on the gun: ammo is then neither required nor
			// removed.
			boolean flag = par3EntityPlayer.field_71075_bZ.field_75098_d || EnchantmentHelper.func_77506_a(Enchantments.field_185312_x, par1ItemStack) > 0;
			// The stack must be the exact instance currently in use, and the player needs either
			// the flag or at least one ammo item anywhere in the inventory.
			if (par3EntityPlayer.func_184607_cu() == par1ItemStack && (flag || par3EntityPlayer.field_71071_by.func_70431_c(new ItemStack(Items.field_191525_da)))) {
				// Fires only while the gun is the held item.
				if (par3EntityPlayer.field_71071_by.func_70448_g() != null && par3EntityPlayer.field_71071_by.func_70448_g().func_77973_b() == mcreator_sMG.block) {
					float f = 3f;
					EntityArrowCustom entityarrow = new EntityArrowCustom(par2World, par3EntityPlayer);
					// Speed is f * 2 = 6 along the look vector with zero inaccuracy, so shots land
					// exactly where the player aims.
					entityarrow.func_70186_c(par3EntityPlayer.func_70040_Z().field_72450_a, par3EntityPlayer.func_70040_Z().field_72448_b,
						par3EntityPlayer.func_70040_Z().field_72449_c, f * 2.0F, 0.0F);
					entityarrow.func_70243_d(false); // true for:critical hit.
					// Base damage 5.5, knockback 7, and a burn value of 100 on the projectile.
					entityarrow.func_70239_b(5.5D);
					entityarrow.func_70240_a(7);
					entityarrow.func_70015_d(100);
					par1ItemStack.func_77972_a(1, par3EntityPlayer);
					// The (int) cast truncates toward zero, so at x = -3.7 the sound plays at -3 +
					// 0.5 = -2.5, one block off the player's block at -4.
					int i = (int) par3EntityPlayer.field_70165_t;
					int j = (int) par3EntityPlayer.field_70163_u;
					int k = (int) par3EntityPlayer.field_70161_v;
					// With nextFloat in [0, 1) the denominator is 1.2 to 1.6, giving 0.625 to
					// 0.833, plus f * 0.5 = 1.5, so pitch falls between about 2.13 and 2.33.
					par2World.func_184148_a(null, i + 0.5, j + 0.5, k + 0.5,
						SoundEvent.field_187505_a.func_82594_a(new ResourceLocation("entity.arrow.shoot")), SoundCategory.NEUTRAL, 1.0F,
						1.0F / (field_77697_d.nextFloat() * 0.4F + 1.2F) + f * 0.5F);
					// creative make non-pickupable

					if (flag) {
						// Free shots can then be picked up only by creative players, so they
						// cannot be gathered back as items.
						entityarrow.field_70251_a = EntityArrow.PickupStatus.CREATIVE_ONLY;
					} else {
						// Removes one ammo item of any metadata (-1) and any NBT (null).
						par3EntityPlayer.field_71071_by.func_174925_a(new ItemStack(Items.field_191525_da).func_77973_b(), -1, 1, null);

					}
					// Only the server spawns the entity, and clients get it through the tracking
					// set up in preInit. Durability, ammo and sound still run on both sides.
					if (!par2World.field_72995_K) {
						par2World.func_72838_d(entityarrow);
					}
				}
			}

		}

		public Block getBlock(World par1World, int i, int j, int k) {
			return par1World.func_180495_p(new BlockPos(i, j, k)).func_177230_c();
		}

		public EnumAction func_77661_b(ItemStack par1ItemStack) {
			// The bow action gives the held-draw pose and keeps the use active until release.
			return EnumAction.BOW;
		}
	}

	//Bullet stuff
	public static class EntityArrowCustom extends EntityTippedArrow {

		public EntityArrowCustom(World world) {
			super(world);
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

		// Destroys the block at the bullet's position and removes the bullet once it touches any non-air block
		@Override
		public void func_70071_h_() {
			// Vanilla movement and hit handling run first, so the position tested is where the
			// projectile ended this tick.
			super.func_70071_h_();
			// The minimum corner is floored after a 0.001 nudge, so a corner at 63.9995 maps to
			// block 64 rather than 63.
			int i = MathHelper.func_76128_c(this.func_174813_aQ().field_72340_a + 0.001D);
			int j = MathHelper.func_76128_c(this.func_174813_aQ().field_72338_b + 0.001D);
			int k = MathHelper.func_76128_c(this.func_174813_aQ().field_72339_c + 0.001D);
			World world = this.field_70170_p;
			if (getBlock(this.field_70170_p, i, j, k) != Blocks.field_150350_a || getBlock(this.field_70170_p, i, j - 1, k) != Blocks.field_150350_a
				|| getBlock(this.field_70170_p, i, j + 1, k) != Blocks.field_150350_a || getBlock(this.field_70170_p, i + 1, j, k) != Blocks.field_150350_a
				|| getBlock(this.field_70170_p, i - 1, j, k) != Blocks.field_150350_a || getBlock(this.field_70170_p, i, j, k + 1) != Blocks.field_150350_a
				|| getBlock(this.field_70170_p, i, j, k - 1) != Blocks.field_150350_a) {

				// Only the centre cell is cleared, so a projectile touching just a neighbouring
				// block removes itself without breaking that block. The removal has no side check
				// and runs on client and server alike.
				world.func_175698_g(new BlockPos(i, j, k));
				this.field_70170_p.func_72900_e(this);
			}
		}

		public Block getBlock(World par1World, int i, int j, int k) {
			return par1World.func_180495_p(new BlockPos(i, j, k)).func_177230_c();
		}
	}
	//Bullet stuff over

}
