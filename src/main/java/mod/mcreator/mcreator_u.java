/*
 * Follows the same structure as the other gun, with its own model, ammo item Items.field_151045_i
 * and entity id. Use only defers to the parent and then calls func_184598_c with the hand. Shots
 * come from the per-tick inventory method instead, firing on every tick while this stack is the
 * one in use, ammo or the bypass is present, and the gun is held. Each such tick takes one ammo
 * item unless bypassed, plays the arrow shoot sound and spawns a fast projectile that removes
 * itself on touching any non-air block.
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

public class mcreator_u {

	public void load(FMLInitializationEvent event) {
		// The side check keeps the client-only model call off the server, and it binds the same
		// static item that preInit registers.
		if (event.getSide() == Side.CLIENT)
			Minecraft.func_71410_x().func_175599_af().func_175037_a().func_178086_a(block, 0, new ModelResourceLocation("tgg:u", "inventory"));
	}

	@SideOnly(Side.CLIENT)
	public void registerRenderers() {
		// The renderer shows the sprite of the ammo item this gun consumes.
		RenderingRegistry.registerEntityRenderingHandler(EntityArrowCustom.class,
				new RenderSnowball(Minecraft.func_71410_x().func_175598_ae(), new ItemStack(Items.field_151045_i).func_77973_b(), Minecraft.func_71410_x().func_175599_af()));
	}

	public void generateNether(World world, Random random, int chunkX, int chunkZ) {
	}

	public void generateSurface(World world, Random random, int chunkX, int chunkZ) {
	}
	/**
	 * Returns 0 for every stack.
	 */
	public int addFuel(ItemStack fuel) {
		return 0;
	}

	public void serverLoad(FMLServerStartingEvent event) {
	}

	public void preInit(FMLPreInitializationEvent event) {
		// Fixed registration id for the projectile entity, the same on client and server.
		int entityID = 10;
		// Id 10 differs from the 6 used by the other gun's projectile, and the trailing range,
		// frequency and velocity arguments match it.
		EntityRegistry.registerModEntity(new ResourceLocation("tgg:entitybulletu"), EntityArrowCustom.class,
				"tgg:entitybulletu", entityID, instance, 64, 1, true);
		ForgeRegistries.ITEMS.register(block);
	}

	/**
	 * This single instance is also what the tick method compares the held item against, so the
	 * check depends on it staying the registered object.
	 */
	public static Item block = new ItemgGUN();
	public static Object instance;
	static class ItemgGUN extends Item {
		public ItemgGUN() {
			super();
			this.func_77656_e(119);
			this.field_77777_bU = 1;
			this.func_77664_n();
			this.func_77655_b("u");
			setRegistryName("u");
			this.func_77637_a(CreativeTabs.field_78037_j);
		}
		@Override
		public int func_77626_a(ItemStack itemstack) {
			return 72000;
		}

		@Override
		public ActionResult<ItemStack> func_77659_a(World worldIn, EntityPlayer entityPlayer, EnumHand hand) {
			// The parent's result is captured first and returned unchanged, and func_184598_c is
			// called afterwards whatever that result was.
			ActionResult<ItemStack> ar = super.func_77659_a(worldIn, entityPlayer, hand);
			entityPlayer.func_184598_c(hand);
			return ar;
		}
		
		@Override
		public void func_77615_a(ItemStack itemstack, World worldIn, EntityLivingBase entityLiving, int timeLeft) {
			// Passes straight to the parent, since shots are produced in the per-tick method below
			// and not here.
			super.func_77615_a(itemstack, worldIn, entityLiving, timeLeft);
		}
		
		/**
		 * Runs every tick for each inventory slot holding this item. It fires only while this
		 * stack is in use, with ammo or a bypass, and while the gun is the held item.
		 */
		@Override
		public void func_77663_a(ItemStack itemstack, World worldIn, Entity entity, int itemSlot, boolean isSelected) {
			EntityPlayer entityPlayer = (EntityPlayer) entity;
			// The same bypass rule as the other gun: the capabilities field or any level of the
			// checked enchantment lifts the ammo requirement and its cost.
			boolean flag = entityPlayer.field_71075_bZ.field_75098_d
					|| EnchantmentHelper.func_77506_a(Enchantments.field_185312_x, itemstack) > 0;
			// Only the stack in use fires, so a stack in another slot does not fire at the same
			// time.
			if (entityPlayer.func_184607_cu() == itemstack && (flag || entityPlayer.field_71071_by.func_70431_c(new ItemStack(Items.field_151045_i)))
					&& entityPlayer.field_71071_by.func_70448_g() != null
					&& entityPlayer.field_71071_by.func_70448_g().func_77973_b() == mcreator_u.block) {
				// With f = 7 the speed argument is 14, and the pitch is 1 / (r * 0.4 + 1.2) + 3.5,
				// running from about 4.13 to 4.33.
				float f = 7F;
				EntityArrowCustom entityarrow = new EntityArrowCustom(worldIn, entityPlayer);
				entityarrow.func_70186_c(entityPlayer.func_70040_Z().field_72450_a, entityPlayer.func_70040_Z().field_72448_b, entityPlayer.func_70040_Z().field_72449_c, f * 2.0F, 0.0F);
				entityarrow.func_70243_d(false);
				// A shot can come on every tick, so these values of 14.6 and 13 apply to each
				// projectile in a sustained burst.
				entityarrow.func_70239_b(14.6d);
				entityarrow.func_70240_a(13);
				// This is called with 1 on every firing tick, not once per use, so holding use
				// keeps applying it.
				itemstack.func_77972_a(1, entityPlayer);
				// The cast truncates the player coordinates, and 0.5 is then added to place the
				// sound.
				int i = (int) entityPlayer.field_70165_t;
				int j = (int) entityPlayer.field_70163_u;
				int k = (int) entityPlayer.field_70161_v;
				worldIn.func_184148_a(null, i + 0.5, j + 0.5,
						k + 0.5, SoundEvent.field_187505_a.func_82594_a(new ResourceLocation("entity.arrow.shoot")),
						SoundCategory.NEUTRAL, 1F, 1.0F / (field_77697_d.nextFloat() * 0.4F + 1.2F) + f * 0.5F);
				// The bypass marks the arrow CREATIVE_ONLY and leaves the ammo; otherwise one ammo
				// item is taken per firing tick.
				if (flag) {
					entityarrow.field_70251_a = EntityArrow.PickupStatus.CREATIVE_ONLY;
				} else {
					entityPlayer.field_71071_by.func_174925_a((new ItemStack(Items.field_151045_i)).func_77973_b(), -1, 1, null);
				}
				// Only the spawn is gated on field_72995_K, so the durability, sound and ammo
				// steps run on both sides.
				if (!worldIn.field_72995_K) {
					worldIn.func_72838_d(entityarrow);
				}
			}
		}
		
		public Block getBlock(World world, int i, int j, int k) {
			return world.func_180495_p(new BlockPos(i, j, k)).func_177230_c();
		}

		@Override
		public EnumAction func_77661_b(ItemStack itemstack) {
			return EnumAction.BOW;
		}
	}

	/**
	 * The projectile keeps the parent's arrow behaviour and adds only removal on block contact.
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
			// Coordinates come from the bounding box minimum plus 0.001; that cell and its six
			// face neighbours are the seven blocks tested below.
			int x = MathHelper.func_76128_c(this.func_174813_aQ().field_72340_a + 0.001);
			int y = MathHelper.func_76128_c(this.func_174813_aQ().field_72338_b + 0.001);
			int z = MathHelper.func_76128_c(this.func_174813_aQ().field_72339_c + 0.001);
			World world = this.field_70170_p;
			// Despawn as soon as any neighbouring block is not air.
			if (getBlock(world, x, y, z) != Blocks.field_150350_a || getBlock(world, x, y - 1, z) != Blocks.field_150350_a
					|| getBlock(world, x, y + 1, z) != Blocks.field_150350_a
					|| getBlock(world, x + 1, y, z) != Blocks.field_150350_a
					|| getBlock(world, x - 1, y, z) != Blocks.field_150350_a
					|| getBlock(world, x, y, z + 1) != Blocks.field_150350_a
					|| getBlock(world, x, y, z - 1) != Blocks.field_150350_a) {
				// Runs after the parent update, so this tick's movement and hit handling finish
				// before removal.
				this.field_70170_p.func_72900_e(this);
			}
		}
		
		/**
		 * Looks up the block at the given integer coordinates through a new BlockPos.
		 */
		public Block getBlock(World world, int i, int j, int k) {
			return world.func_180495_p(new BlockPos(i, j, k)).func_177230_c();
		}
	}
}
