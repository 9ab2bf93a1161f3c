/*
 * Defines a gun item, hC, that fires one explosive projectile per right click, and the startup
 * hooks that register both. preInit registers the projectile entity and the item, load binds the
 * item's inventory model on the client, and registerRenderers draws the projectile as a flat
 * sprite. The static block field holds the one item instance these hooks share. A fired
 * EntityArrowCustom is spawned on the server and explodes on the first tick its box is at or
 * beside a non-air block.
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

public class mcreator_hC {
	public mcreator_hC() {
	}

	/**
	 * Only the client has a model registry, so the server does nothing here; model tgg:hC with
	 * variant inventory is bound to metadata 0 of the item.
	 */
	public void load(FMLInitializationEvent event) {
		if (event.getSide() == Side.CLIENT) {
			Minecraft.func_71410_x().func_175599_af().func_175037_a().func_178086_a(block, 0,
					new ModelResourceLocation("tgg:hC", "inventory"));
		}
	}

	@SideOnly(value = Side.CLIENT)
	public void registerRenderers() {
		RenderingRegistry.registerEntityRenderingHandler(EntityArrowCustom.class,
				new RenderSnowball(Minecraft.func_71410_x().func_175598_ae(),
						new ItemStack(Items.field_151042_j).func_77973_b(),
						Minecraft.func_71410_x().func_175599_af()));
	}

	/**
	 * The generation, fuel and server-start hooks do nothing; addFuel returns 0 for every stack.
	 */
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
		int entityID = 15;
		// After the ID come the mod instance, a tracking range of 64, an update every tick, and
		// velocity updates turned on.
		EntityRegistry.registerModEntity(new ResourceLocation("tgg:entitybullethC"), EntityArrowCustom.class,
				"entitybullethC", entityID, instance, 64, 1, true);

		ForgeRegistries.ITEMS.register(block);
	}

	public static Item block = new ItemgGUN();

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

		public void func_70071_h_() {
			super.func_70071_h_();
			{
				// The base tick moves the arrow first, then the check floors the box's minimum
				// corner plus 0.001, so a coordinate just below a whole number lands in the next
				// block: minX 10.9995 becomes 11.0005 and floors to 11, while -0.5 becomes -0.499
				// and floors to -1.
				int i = MathHelper.func_76128_c(this.func_174813_aQ().field_72340_a + 0.001);
				int j = MathHelper.func_76128_c(this.func_174813_aQ().field_72338_b + 0.001);
				int k = MathHelper.func_76128_c(this.func_174813_aQ().field_72339_c + 0.001);
				World world = this.field_70170_p;
				// Explode as soon as the projectile touches or neighbours any non-air block
				if (getBlock(this.field_70170_p, i, j, k) != Blocks.field_150350_a
						|| getBlock(this.field_70170_p, i, j - 1, k) != Blocks.field_150350_a
						|| getBlock(this.field_70170_p, i, j + 1, k) != Blocks.field_150350_a
						|| getBlock(this.field_70170_p, i + 1, j, k) != Blocks.field_150350_a
						|| getBlock(this.field_70170_p, i - 1, j, k) != Blocks.field_150350_a
						|| getBlock(this.field_70170_p, i, j, k + 1) != Blocks.field_150350_a
						|| getBlock(this.field_70170_p, i, j, k - 1) != Blocks.field_150350_a) {
					// The explosion has strength 4 and no source entity. It goes off at the block
					// corner (i, j, k), not at the arrow's exact position, and the true argument
					// allows it to damage terrain.
					// Only the server sets off the blast; clients are sent it, so it does not go off twice.
					if (!world.field_72995_K)
						world.func_72876_a(null, i, j, k, 4, true);
					// Removal runs on both sides, so the client copy vanishes on the same tick
					// even though only the server made the blast.
					this.field_70170_p.func_72900_e(this);
				}
			}
		}

		public Block getBlock(net.minecraft.world.World worldIn, int i, int j, int k) {
			return worldIn.func_180495_p(new BlockPos(i, j, k)).func_177230_c();
		}
	}
	public static Object instance;
	/**
	 * One per stack, 10000 durability, held like a tool, listed in the CreativeTabs.field_78037_j
	 * tab.
	 */
	static class ItemgGUN extends Item {
		public ItemgGUN() {
			func_77656_e(10000);
			field_77777_bU = 1;
			func_77664_n();
			func_77655_b("hC");
			setRegistryName("hC");
			func_77637_a(CreativeTabs.field_78037_j);
		}

		public int func_77626_a(ItemStack stack) {
			return 72000;
		}

		@Override
		public ActionResult<ItemStack> func_77659_a(World worldIn, EntityPlayer playerIn, EnumHand hand) {
			// The hand is marked in use before the ammo check, so the bow pose from func_77661_b
			// shows even when nothing is fired.
			playerIn.func_184598_c(hand);
			ItemStack itemstack = playerIn.func_184586_b(hand);
			// Creative mode, or the checked enchantment at level 1 or more, lets the gun fire
			// without holding or spending ammo.
			boolean infinity = playerIn.field_71075_bZ.field_75098_d
					|| EnchantmentHelper.func_77506_a(Enchantments.field_185312_x, itemstack) > 0;


			// Otherwise an Items.field_151042_j stack must be in the inventory; with neither, the
			// click still returns SUCCESS but spawns nothing.
			if ((infinity) || playerIn.field_71071_by.func_70431_c(new ItemStack(Items.field_151042_j))) {
				float velocity = 1;
				EntityArrowCustom entityarrow = new EntityArrowCustom(worldIn, playerIn);
				// The shot leaves along the look vector at speed 2 with no spread; damage 16.6,
				// knockback 12 and no critical flag apply to entity hits made in the base tick.
				entityarrow.func_70186_c(playerIn.func_70040_Z().field_72450_a, playerIn.func_70040_Z().field_72448_b,
						playerIn.func_70040_Z().field_72449_c, velocity * 2, 0);
				entityarrow.func_70243_d(false);
				entityarrow.func_70239_b(16.6);
				entityarrow.func_70240_a(12);

				itemstack.func_77972_a(1, playerIn);
				int i = (int)playerIn.field_70165_t;
				int j = (int)playerIn.field_70163_u;
				int k = (int)playerIn.field_70161_v;
				// The sound plays at the position found by truncating each player coordinate
				// toward zero, plus 0.5; pitch is 1/(r*0.4+1.2)+0.5 for r in [0,1), so from just
				// over 1.125 up to 1.333.
				worldIn.func_184148_a(null, i + 0.5, j + 0.5, k + 0.5,
						SoundEvent.field_187505_a
								.func_82594_a(new ResourceLocation("block.anvil.break")),
						SoundCategory.NEUTRAL, 1, 1 / (field_77697_d.nextFloat() * 0.4f + 1.2f) + velocity * 0.5f);
				// Free shots are marked pickup-in-creative-only; paid shots remove one ammo item
				// of any metadata (-1).
				if (infinity) {
					entityarrow.field_70251_a = EntityArrow.PickupStatus.CREATIVE_ONLY;
				} else {
					playerIn.field_71071_by.func_174925_a(new ItemStack(Items.field_151042_j).func_77973_b(),-1, 1, null);
				}
				if (!worldIn.field_72995_K)
					worldIn.func_72838_d(entityarrow);
			}
			return new ActionResult<ItemStack>(EnumActionResult.SUCCESS, itemstack);
		}

		@Override
		public net.minecraft.item.EnumAction func_77661_b(ItemStack par1ItemStack) {
			return EnumAction.BOW;
		}
	}
}
