/*
 * Adds a held launcher that, while the use button is held, throws one slow projectile per tick,
 * spending durability and, unless the player is in creative mode or the launcher has Infinity, one
 * ammo item of metadata 15 per shot. preInit registers the projectile entity and the item, load
 * binds the item's inventory model on the client, and registerRenderers draws projectiles as a
 * sprite of the ammo item. Right-clicking starts a use action that keeps the per-tick update
 * firing. Each projectile watches its cell and six neighbours, and on finding a non-air block it
 * emits a smoke-burst particle and removes itself without altering the world.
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
import net.minecraft.util.EnumParticleTypes;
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

public class mcreator_sMOKEGUN {

	public void load(FMLInitializationEvent event) {
		if (event.getSide() == Side.CLIENT) {
			// The model mesher exists only on the client; metadata 0 of the launcher is bound to
			// the "tgg:sMOKEGUN" inventory model.
			Minecraft.func_71410_x().func_175599_af().func_175037_a().func_178086_a(block, 0, new ModelResourceLocation("tgg:sMOKEGUN", "inventory"));
		}
	}

	@SideOnly(Side.CLIENT)
	public void registerRenderers() {
		// The sprite comes from the ammo item. Only the item is passed, so the metadata 15 in the
		// stack does not reach the renderer.
		RenderingRegistry.registerEntityRenderingHandler(EntityArrowCustom.class, new RenderSnowball(Minecraft.func_71410_x().func_175598_ae(),
				new ItemStack(Items.field_151100_aR, 1, 15).func_77973_b(), Minecraft.func_71410_x().func_175599_af()));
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
		int entityID = 8;
		// The ID must differ from every other entity this mod registers; 64 is the tracking range,
		// 1 the update interval in ticks, and true sends velocity updates.
		EntityRegistry.registerModEntity(new ResourceLocation("tgg:entitybulletsMOKEGUN"), EntityArrowCustom.class, "tgg:entitybulletsMOKEGUN", entityID, instance, 64, 1, true);
		ForgeRegistries.ITEMS.register(block);
	}
	/**
	 * The one shared launcher instance, matched by reference in the tick code to confirm it is the
	 * item in hand.
	 */
	public static Item block = new ItemgGUN();

	public static Object instance;

	static class ItemgGUN extends Item {
		public ItemgGUN() {
			// A maximum damage of 100 with one point per shot gives about a hundred shots per
			// launcher.
			func_77656_e(100);
			// A stack size of one keeps durability per launcher rather than shared across a stack.
			field_77777_bU = 1;
			func_77664_n();
			func_77655_b("sMOKEGUN");

			setRegistryName("sMOKEGUN");
			func_77637_a(CreativeTabs.field_78037_j);

		}

		public int func_77626_a(ItemStack par1ItemStack) {
			// 72000 ticks is an hour of holding at 20 ticks per second, long enough that the use
			// does not end on its own.
			return 72000;
		}

		@Override
		public ActionResult<ItemStack> func_77659_a(World par2World, EntityPlayer par3EntityPlayer, EnumHand hand) {
			ActionResult<ItemStack> ar = super.func_77659_a(par2World, par3EntityPlayer, hand);
			// Starting the use action keeps the per-tick firing going until release.
			par3EntityPlayer.func_184598_c(hand);
			return ar;
		}

		@Override
		public void func_77615_a(ItemStack stack, World worldIn, EntityLivingBase entityLiving, int timeLeft) {
			super.func_77615_a(stack, worldIn, entityLiving, timeLeft);
		}

		// Fires one shot per tick while the item is being used
		public void func_77663_a(ItemStack par1ItemStack, World par2World, Entity par3EntityPlayer2, int itemSlot, boolean isSelected) {
			EntityPlayer par3EntityPlayer = (EntityPlayer) par3EntityPlayer2;
			// Creative mode or Infinity lets the launcher fire with no ammo and skips ammo
			// removal.
			boolean flag = par3EntityPlayer.field_71075_bZ.field_75098_d || EnchantmentHelper.func_77506_a(Enchantments.field_185312_x, par1ItemStack) > 0;
			// Firing needs this exact stack to be the one in use, plus the flag or at least one
			// ammo item of metadata 15 somewhere in the inventory.
			if (par3EntityPlayer.func_184607_cu() == par1ItemStack && (flag || par3EntityPlayer.field_71071_by.func_70431_c(new ItemStack(Items.field_151100_aR, 1, 15)))) {
				if (par3EntityPlayer.field_71071_by.func_70448_g() != null && par3EntityPlayer.field_71071_by.func_70448_g().func_77973_b() == mcreator_sMOKEGUN.block) {
					// f drives both speed and pitch: speed is 2, a third of what a value of 3
					// would give.
					float f = 1f;
					EntityArrowCustom entityarrow = new EntityArrowCustom(par2World, par3EntityPlayer);
					entityarrow.func_70186_c(par3EntityPlayer.func_70040_Z().field_72450_a, par3EntityPlayer.func_70040_Z().field_72448_b,
						par3EntityPlayer.func_70040_Z().field_72449_c, f * 2.0F, 0.0F);
					entityarrow.func_70243_d(false); // true for:critical hit.
					// Base damage 1.5, knockback 1, and no burn value, so these shots are far
					// weaker than heavier ones.
					entityarrow.func_70239_b(1.5D);
					entityarrow.func_70240_a(1);
					par1ItemStack.func_77972_a(1, par3EntityPlayer);
					// Truncating with (int) rounds toward zero, so for a player at z = -0.4 the
					// sound plays at 0 + 0.5 = 0.5.
					int i = (int) par3EntityPlayer.field_70165_t;
					int j = (int) par3EntityPlayer.field_70163_u;
					int k = (int) par3EntityPlayer.field_70161_v;
					// nextFloat in [0, 1) makes 1 / (1.2 to 1.6) range from 0.625 to 0.833, plus f
					// * 0.5 = 0.5, so pitch sits between about 1.13 and 1.33.
					par2World.func_184148_a(null, i + 0.5, j + 0.5, k + 0.5,
						SoundEvent.field_187505_a.func_82594_a(new ResourceLocation("entity.egg.throw")), SoundCategory.NEUTRAL, 1.0F,
						1.0F / (field_77697_d.nextFloat() * 0.4F + 1.2F) + f * 0.5F);
					// creative make non-pickupable
					if (flag) {
						// Free shots may be picked up only by creative players.
						entityarrow.field_70251_a = EntityArrow.PickupStatus.CREATIVE_ONLY;
					} else {
						// Removes one ammo item of metadata 15, the one checked for above.
						par3EntityPlayer.field_71071_by.func_174925_a(new ItemStack(Items.field_151100_aR, 1, 15).func_77973_b(), 15, 1, null);
					}
					// The entity is spawned on the server only; durability, ammo and sound run on
					// both sides.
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
			// The bow action holds the draw pose and keeps the use active until the button is
			// released.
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

		// Puffs smoke and removes the shot once it touches any non-air block
		@Override
		public void func_70071_h_() {
			// The parent update moves the projectile first, so the test below uses this tick's
			// final position.
			super.func_70071_h_();
			// The 0.001 nudge before flooring moves a corner just under a boundary, such as
			// 9.9995, into block 10.
			int i = MathHelper.func_76128_c(this.func_174813_aQ().field_72340_a + 0.001D);
			int j = MathHelper.func_76128_c(this.func_174813_aQ().field_72338_b + 0.001D);
			int k = MathHelper.func_76128_c(this.func_174813_aQ().field_72339_c + 0.001D);
			World world = this.field_70170_p;
			// Any non-air block in the centre cell or one of its six face neighbours triggers the
			// burst, so a projectile stops one block short of a solid face.
			if (getBlock(this.field_70170_p, i, j, k) != Blocks.field_150350_a || getBlock(this.field_70170_p, i, j - 1, k) != Blocks.field_150350_a
				|| getBlock(this.field_70170_p, i, j + 1, k) != Blocks.field_150350_a || getBlock(this.field_70170_p, i + 1, j, k) != Blocks.field_150350_a
				|| getBlock(this.field_70170_p, i - 1, j, k) != Blocks.field_150350_a || getBlock(this.field_70170_p, i, j, k + 1) != Blocks.field_150350_a
				|| getBlock(this.field_70170_p, i, j, k - 1) != Blocks.field_150350_a) {

				// The particle is placed at the cell's integer corner with offset 1.0 on each
				// axis. Unlike a destructive projectile, this one leaves every block as it is.
				world.func_175688_a(EnumParticleTypes.EXPLOSION_NORMAL, i, j, k, 1.0d, 1.0d, 1.0d);
				// Removal has no side check, so client and server each drop their own copy once
				// contact is seen.
				this.field_70170_p.func_72900_e(this);
			}
		}

		public Block getBlock(World par1World, int i, int j, int k) {
			return par1World.func_180495_p(new BlockPos(i, j, k)).func_177230_c();
		}
	}
	//Bullet stuff over
}
