/*
 * Defines an automatic gun item, lG, and the explosive projectile it fires, plus startup hooks:
 * preInit registers the entity and item, load binds the client inventory model and
 * registerRenderers draws the projectile as a flat sprite. A right click only marks the hand as in
 * use; firing happens in the per-tick item update, which spawns one burning projectile each tick
 * while this exact stack is the active one and ammo or a free-fire condition holds. Each
 * projectile explodes on the first tick its box is at or beside a non-air block.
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

public class mcreator_lG {
	public mcreator_lG() {
	}

	public void load(FMLInitializationEvent event) {
		// The server skips this, as only the client has a model registry; tgg:lG with variant
		// inventory is bound to metadata 0.
		if (event.getSide() == Side.CLIENT) {
			Minecraft.func_71410_x().func_175599_af().func_175037_a().func_178086_a(block, 0,
					new ModelResourceLocation("tgg:lG", "inventory"));
		}
	}

	@SideOnly(value = Side.CLIENT)
	public void registerRenderers() {
		RenderingRegistry.registerEntityRenderingHandler(EntityArrowCustom.class,
				new RenderSnowball(Minecraft.func_71410_x().func_175598_ae(),
						new ItemStack(Items.field_151166_bC).func_77973_b(),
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
		int entityID = 7;
		// ID 7, then the mod instance, a tracking range of 64, an update every tick and velocity
		// updates turned on.
		EntityRegistry.registerModEntity(new ResourceLocation("tgg:entitybulletlG"), EntityArrowCustom.class,
				"tgg:entitybulletlG", entityID, instance, 64, 1, true);

		ForgeRegistries.ITEMS.register(block);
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

		public void func_70071_h_() {
			super.func_70071_h_();
			{
				// Flooring the box's minimum corner plus 0.001 moves a value just under a whole
				// number into the next block: minY 63.9995 gives 64.0005, which floors to 64.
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
					// The explosion has strength 4 and no source entity, goes off at the block
					// corner, and damages terrain. The arrow is then removed so it explodes only
					// once.
					// Only the server sets off the blast; clients are sent it, so it does not go off twice.
					if (!world.field_72995_K)
						world.func_72876_a(null, i, j, k, 4, true);
					// Removal runs on both sides, so the client copy disappears on the same tick
					// as the server-only blast.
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
	 * Built during class initialization, so it exists before preInit registers it and before the
	 * tick check compares the held item against it.
	 */
	public static Item block = new ItemgGUN();
	static class ItemgGUN extends Item {
		public ItemgGUN() {
			// At one point per shot and one shot per tick, 100 durability lasts roughly 100 shots,
			// about five seconds of fire at 20 ticks per second.
			func_77656_e(100);
			field_77777_bU = 1;
			func_77664_n();
			func_77655_b("lG");
			setRegistryName("lG");
			func_77637_a(CreativeTabs.field_78037_j);
		}

		/**
		 * 72000 ticks is an hour at 20 ticks per second, so holding the button keeps the use
		 * active and the fire going.
		 */
		public int func_77626_a(ItemStack stack) {
			return 72000;
		}

		@Override
		public ActionResult<ItemStack> func_77659_a(World worldIn, EntityPlayer playerIn, EnumHand hand) {
			// The base right-click result is returned unchanged; setting the active hand
			// afterwards is what makes func_184607_cu return this stack in the tick update.
			ActionResult<ItemStack> ar = super.func_77659_a(worldIn, playerIn, hand);
			// Using this stack starts the automatic fire that the update tick performs.
			playerIn.func_184598_c(hand);
			return ar;
		}

		@Override
		public void func_77615_a(ItemStack stack, World worldIn, EntityLivingBase entityLiving,
				int timeLeft) {
			super.func_77615_a(stack, worldIn, entityLiving, timeLeft);
			// Releasing the use button ends the use, which stops the firing.
		}

		// Keeps firing every tick while the item is in use and held
		@Override
		public void func_77663_a(ItemStack stack, World worldIn, Entity entityIn, int itemSlot, boolean isSelected) {
			// Called each tick for the stack in whatever inventory slot it sits in, not only when
			// it is selected.
			EntityPlayer entity = (EntityPlayer) entityIn;
			boolean infinity = entity.field_71075_bZ.field_75098_d
					|| EnchantmentHelper.func_77506_a(Enchantments.field_185312_x, stack) > 0;
			// The infinity check runs before the in-use check, so it is evaluated on every tick
			// even while the gun is idle. Only the stack this player is using fires.
			if (entity.func_184607_cu() != stack)
				return;
			if ((infinity) || entity.field_71071_by.func_70431_c(new ItemStack(Items.field_151166_bC))) {
				// Firing also needs the selected hotbar stack's item to be the shared block
				// instance.
				if ((entity.field_71071_by.func_70448_g() != null ? entity.field_71071_by.func_70448_g().func_77973_b()
						: null) == mcreator_lG.block) {
					float velocity = 1;
					EntityArrowCustom entityarrow = new EntityArrowCustom(worldIn, entity);
					entityarrow.func_70186_c(entity.func_70040_Z().field_72450_a, entity.func_70040_Z().field_72448_b,
							entity.func_70040_Z().field_72449_c, velocity * 2, 0);
					entityarrow.func_70243_d(false);
					// Each shot deals damage 3 with knockback 2 and sets 100 seconds of fire,
					// launched at speed 2 along the look vector with no spread.
					entityarrow.func_70239_b(3);
					entityarrow.func_70240_a(2);
					entityarrow.func_70015_d(100);

					stack.func_77972_a(1, entity);
					int i = (int)entity.field_70165_t;
					int j = (int)entity.field_70163_u;
					int k = (int)entity.field_70161_v;
					// Pitch is 1/(r*0.4+1.2)+0.5 with r in [0,1), so between just over 1.125 and
					// 1.333; the sound plays with every shot, once per tick while firing.
					worldIn.func_184148_a(null, i + 0.5, j + 0.5, k + 0.5,
							SoundEvent.field_187505_a
									.func_82594_a(new ResourceLocation("item.bottle.fill")),
							SoundCategory.NEUTRAL, 1, 1 / (field_77697_d.nextFloat() * 0.4f + 1.2f) + velocity * 0.5f);
					// Free shots get creative-only pickup; paid shots remove one
					// Items.field_151166_bC of any metadata, so ammo drains one per tick while
					// firing.
					if (infinity) {
						entityarrow.field_70251_a = EntityArrow.PickupStatus.CREATIVE_ONLY;
					} else {
						entity.field_71071_by.func_174925_a(new ItemStack(Items.field_151166_bC).func_77973_b(),-1, 1, null);
					}
					// Durability, sound and ammo are handled on both sides, but only the server
					// spawns the projectile.
					if (!worldIn.field_72995_K)
						worldIn.func_72838_d(entityarrow);
				}

			}
		}

		public Block getBlock(net.minecraft.world.World worldIn, int i, int j, int k) {
			return worldIn.func_180495_p(new BlockPos(i, j, k)).func_177230_c();
		}

		@Override
		public net.minecraft.item.EnumAction func_77661_b(ItemStack par1ItemStack) {
			// The bow use animation holds for as long as the hand stays active.
			return EnumAction.BOW;
		}
	}
}
