/*
 * Defines a held gun item, the custom arrow entity it launches, and the lifecycle hooks that
 * register both under tgg names. preInit registers the entity class under a fixed id and adds the
 * shared static item to the item registry. On the client, load binds that same item to its
 * inventory model, and registerRenderers draws the projectile with a snowball-style renderer. On
 * use, the item needs an ammo item in the inventory unless a bypass holds, plays a sound and
 * spawns the projectile, which removes itself each tick once it touches a non-air block.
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

public class mcreator_tg {

	public void load(FMLInitializationEvent event) {
		// The model binding reaches the client-only Minecraft singleton, so it is guarded by this
		// side check and does nothing on a server; it relies on block being the same instance
		// registered in preInit.
		if (event.getSide() == Side.CLIENT)
			Minecraft.func_71410_x().func_175599_af().func_175037_a().func_178086_a(block, 0, new ModelResourceLocation("tgg:tg", "inventory"));
	}

	/**
	 * The projectile is drawn with RenderSnowball using the sprite of Items.field_191525_da, the
	 * same item the gun checks for and takes as ammo.
	 */
	@SideOnly(Side.CLIENT)
	public void registerRenderers() {
		RenderingRegistry.registerEntityRenderingHandler(EntityArrowCustom.class,
				new RenderSnowball(Minecraft.func_71410_x().func_175598_ae(), new ItemStack(Items.field_191525_da).func_77973_b(), Minecraft.func_71410_x().func_175599_af()));
	}

	public void generateNether(World world, Random random, int chunkX, int chunkZ) {
	}

	public void generateSurface(World world, Random random, int chunkX, int chunkZ) {
	}
	/**
	 * Returns 0 for every stack, whatever is passed in.
	 */
	public int addFuel(ItemStack fuel) {
		return 0;
	}

	public void serverLoad(FMLServerStartingEvent event) {
	}

	public void preInit(FMLPreInitializationEvent event) {
		// Fixed registration id for the projectile entity, the same on client and server.
		int entityID = 6;
		// The trailing arguments are tracking range 64, update frequency 1 and velocity updates
		// on; instance is passed as the owning mod object, so it must hold that object by the time
		// preInit runs.
		EntityRegistry.registerModEntity(new ResourceLocation("tgg:entitybullettg"), EntityArrowCustom.class,
				"entitybullettg", entityID, instance, 64, 1, true);
		// The registry name tg set in the constructor must already be present here, which holds
		// because the static field is built when the class loads.
		ForgeRegistries.ITEMS.register(block);
	}

	/**
	 * A single item instance is shared by registration, model binding and the entity renderer
	 * setup, so all of them refer to one object.
	 */
	public static Item block = new ItemgGUN();
	public static Object instance;
	static class ItemgGUN extends Item {
		public ItemgGUN() {
			super();
			this.field_77777_bU = 1;
			this.func_77664_n();
			this.func_77656_e(1000);
			this.func_77655_b("tg");
			// Registration in preInit depends on this name being set, since the registry keys the
			// item by it.
			setRegistryName("tg");
			this.func_77637_a(CreativeTabs.field_78037_j);
		}

		@Override
		public int func_77626_a(ItemStack itemstack) {
			return 72000;
		}

		@Override
		public ActionResult<ItemStack> func_77659_a(World worldIn, EntityPlayer entityPlayer, EnumHand hand) {
			entityPlayer.func_184598_c(hand);
			ItemStack itemstack = entityPlayer.func_184586_b(hand);
			// flag is the bypass: it is true from the player's capabilities field or when the
			// stack carries any level of the checked enchantment, and it decides both whether ammo
			// is required and whether it is taken.
			boolean flag = entityPlayer.field_71075_bZ.field_75098_d
					|| EnchantmentHelper.func_77506_a(Enchantments.field_185312_x, itemstack) > 0;
			// Without the bypass, at least one ammo item must be in the inventory; if neither
			// holds, nothing is fired but SUCCESS is still returned below.
			if (flag || entityPlayer.field_71071_by
					.func_70431_c(new ItemStack(Items.field_191525_da))) {
				// f drives both launch and sound: the speed argument becomes f * 2.0 = 3.2 with
				// inaccuracy 0, and the pitch gains f * 0.5 = 0.8.
				float f = 1.6F;
				EntityArrowCustom entityarrow = new EntityArrowCustom(worldIn, entityPlayer);
				entityarrow.func_70186_c(entityPlayer.func_70040_Z().field_72450_a, entityPlayer.func_70040_Z().field_72448_b,
						entityPlayer.func_70040_Z().field_72449_c, f * 2.0F, 0.0F);
				entityarrow.func_70243_d(false);
				// These per-shot values are 2.8 and 1 here, much lower than the 14.6 and 13 the
				// other gun uses.
				entityarrow.func_70239_b(2.8d);
				entityarrow.func_70240_a(1);

				itemstack.func_77972_a(1, entityPlayer);
				// Player coordinates are cast to int before 0.5 is added, so the sound plays at
				// the truncated position plus half a block.
				int i = (int) entityPlayer.field_70165_t;
				int j = (int) entityPlayer.field_70163_u;
				int k = (int) entityPlayer.field_70161_v;
				// Pitch is 1 / (r * 0.4 + 1.2) + 0.8 with r in [0, 1): r = 0 gives about 1.63, and
				// r near 1 gives about 1.43.
				worldIn.func_184148_a(null, i + 0.5, j + 0.5,
						k + 0.5,
						SoundEvent.field_187505_a
								.func_82594_a(new ResourceLocation("block.anvil.break")),
						SoundCategory.NEUTRAL, 1.0F, 1.0F / (field_77697_d.nextFloat() * 0.4F + 1.2F) + f * 0.5F);

				// With the bypass the arrow is marked CREATIVE_ONLY for pickup and no ammo is
				// taken; otherwise the ammo item is removed from the inventory.
				if (flag) {
					entityarrow.field_70251_a = EntityArrow.PickupStatus.CREATIVE_ONLY;
				} else {
					entityPlayer.field_71071_by.func_174925_a(
							(new ItemStack(Items.field_191525_da)).func_77973_b(), -1, 1, null);
				}
				// The arrow is spawned only when field_72995_K is false, while the ammo,
				// durability and sound steps above run either way.
				if (!worldIn.field_72995_K) {
					worldIn.func_72838_d(entityarrow);
				}
			}
			return new ActionResult(EnumActionResult.SUCCESS, itemstack);
		}

		@Override
		public EnumAction func_77661_b(ItemStack itemstack) {
			return EnumAction.BOW;
		}
	}

	/**
	 * The projectile inherits all flight and hit handling from EntityTippedArrow and adds only the
	 * block-contact removal; each constructor forwards to the matching parent constructor.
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
			// The cell is taken from the bounding box's minimum corner plus 0.001, and below it is
			// checked together with its six face neighbours, seven blocks in all.
			int x = MathHelper.func_76128_c(this.func_174813_aQ().field_72340_a + 0.001);
			int y = MathHelper.func_76128_c(this.func_174813_aQ().field_72338_b + 0.001);
			int z = MathHelper.func_76128_c(this.func_174813_aQ().field_72339_c + 0.001);
			World world = this.field_70170_p;
			// Despawn as soon as any neighbouring block is not air.
			if (getBlock(world, x, y, z) != Blocks.field_150350_a
					|| getBlock(world, x, y - 1, z) != Blocks.field_150350_a
					|| getBlock(world, x, y + 1, z) != Blocks.field_150350_a
					|| getBlock(world, x + 1, y, z) != Blocks.field_150350_a
					|| getBlock(world, x - 1, y, z) != Blocks.field_150350_a
					|| getBlock(world, x, y, z + 1) != Blocks.field_150350_a
					|| getBlock(world, x, y, z - 1) != Blocks.field_150350_a) {

				// Removal happens after the parent update, so the arrow's movement and hit
				// handling for this tick have already run.
				this.field_70170_p.func_72900_e(this);

			}
		}

		/**
		 * Builds a new BlockPos from the integer coordinates and returns the block of the state
		 * found there.
		 */
		public Block getBlock(World world, int i, int j, int k) {
			return world.func_180495_p(new BlockPos(i, j, k)).func_177230_c();
		}
	}
}
