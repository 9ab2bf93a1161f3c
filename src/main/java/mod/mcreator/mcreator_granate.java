/*
 * Defines an item whose use sets off an explosion at a point 1.62 above a position read from the
 * player, with no projectile involved. Unlike the two gun files, the item registers itself with
 * ForgeRegistries.ITEMS in its constructor, so the static field initialiser does the registration
 * and preInit is empty. load only binds the client inventory model.
 */
package mod.mcreator;

import java.util.Random;

import net.minecraft.block.state.IBlockState;
import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.block.model.ModelResourceLocation;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ActionResult;
import net.minecraft.util.EnumHand;
import net.minecraft.world.World;
import net.minecraftforge.fml.common.event.FMLInitializationEvent;
import net.minecraftforge.fml.common.event.FMLPreInitializationEvent;
import net.minecraftforge.fml.common.event.FMLServerStartingEvent;
import net.minecraftforge.fml.common.registry.ForgeRegistries;
import net.minecraftforge.fml.relauncher.Side;

public class mcreator_granate {

	/**
	 * The constructor passes 0 to func_77656_e and 16 to field_77777_bU, and registers the
	 * instance before assigning its tab. Every construction calls register again with the same
	 * "Granate" registry name.
	 */
	static class Itemgranate extends Item {

		public Itemgranate() {

			super();

			this.func_77656_e(0);

			this.field_77777_bU = 16;

			this.func_77655_b("Granate");

			this.setRegistryName("Granate");

			ForgeRegistries.ITEMS.register(this);

			this.func_77637_a(CreativeTabs.field_78037_j);

		}

		/**
		 * This method and func_77626_a both return 0, and func_150893_a returns 1F, for every
		 * input.
		 */
		public int func_77619_b() {

			return 0;

		}

		public int func_77626_a(ItemStack stack) {

			return 0;

		}

		public float func_150893_a(ItemStack stack, IBlockState state) {

			return 1F;

		}

		/**
		 * Runs the inherited func_77659_a first and returns its result unchanged, so the explosion
		 * does not alter what that result reports.
		 */
		public ActionResult<ItemStack> func_77659_a(World world, EntityPlayer entity, EnumHand hand) {

			// With partialTicks fixed at 1, each prev + (cur - prev) * 1 reduces to the current
			// value: prev 10.0 and cur 12.4 give 12.4, cast to 12. y adds 1.62 before the cast, so
			// a value of 63.5 yields 65.
			float partialTicks = 1.f;

			ActionResult<ItemStack> ar = super.func_77659_a(world, entity, hand);

			int x = (int) (entity.field_70169_q + (entity.field_70165_t - entity.field_70169_q) * partialTicks);

			int y = (int) (entity.field_70167_r + (entity.field_70163_u - entity.field_70167_r) * partialTicks + 1.62D);

			int z = (int) (entity.field_70166_s + (entity.field_70161_v - entity.field_70166_s) * partialTicks);

			// The explosion strength is 4, and null is passed as the entity.
			// Only the server sets off the blast; clients are sent it, so it does not go off twice.
			if (!world.field_72995_K)
				world.func_72876_a(null, x, y, z, 4f, true);

			return ar;

		}

	}

	public void generateSurface(World world, Random random, int chunkX, int chunkZ) {

	}

	public void generateNether(World world, Random random, int chunkX, int chunkZ) {

	}

	public int addFuel(ItemStack fuel) {

		return 0;

	}

	public void registerRenderers() {

	}

	public void serverLoad(FMLServerStartingEvent event) {

	}

	public void preInit(FMLPreInitializationEvent event) {

	}

	/**
	 * Binds metadata 0 to the "tgg:Granate" inventory model on the client, using the same
	 * "Granate" spelling as the registry name.
	 */
	public void load(FMLInitializationEvent event) {

		if (event.getSide() == Side.CLIENT) {

			Minecraft.func_71410_x().func_175599_af().func_175037_a().func_178086_a(block, 0,
					new ModelResourceLocation("tgg:Granate", "inventory"));

		}

	}

	/**
	 * Initialising this field runs the constructor and so registers the item, which happens when
	 * the class is first initialised rather than in preInit.
	 */
	public static Item block = new Itemgranate();

	public static Object instance;

}
