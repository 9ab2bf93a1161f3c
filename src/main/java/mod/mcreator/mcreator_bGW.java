/*
 * Adds a single-stack hand-held item that, on each use, fires a custom arrow entity. Each shot
 * spends one plank from the inventory unless the player is in creative mode or the stack has
 * Infinity. The projectile turns its spot into a plank block and removes itself as soon as it
 * comes near any non-air block. preInit registers the projectile under entity ID 12 and registers
 * the item held in the static block field. load, on the client only, binds the item's inventory
 * model, and registerRenderers draws the projectile as the plank item's sprite.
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

public class mcreator_bGW {

    public void load(FMLInitializationEvent event) {
        if (event.getSide() == Side.CLIENT) {
            // Binds metadata 0 of the static item to the tgg:bGW inventory model; the item already
            // exists because block is filled in during static initialisation.
            Minecraft.func_71410_x().func_175599_af().func_175037_a().func_178086_a(block, 0,
                    new ModelResourceLocation("tgg:bGW", "inventory"));
        }
    }

    @SideOnly(Side.CLIENT)
    public void registerRenderers() {
        // Every EntityArrowCustom of this file is drawn as a flat sprite of the plank item, the
        // same item the gun uses as ammo.
        RenderingRegistry.registerEntityRenderingHandler(EntityArrowCustom.class,
                new RenderSnowball(Minecraft.func_71410_x().func_175598_ae(),
                        new ItemStack(Blocks.field_150344_f, 1, 0).func_77973_b(),
                        Minecraft.func_71410_x().func_175599_af()));
    }

    static class ItemgGUN extends Item {
        /**
         * The stack size is 1, and the 10000 passed to func_77656_e is the budget that each shot's
         * func_77972_a(1, ...) charge counts against.
         */
        public ItemgGUN() {
            super();
            this.field_77777_bU = 1;
            func_77664_n();
            func_77656_e(10000);
            func_77655_b("bGW");
            setRegistryName("bGW");
            func_77637_a(CreativeTabs.field_78037_j);
        }

        @Override
        public int func_77626_a(ItemStack par1ItemStack) {
            // 72000 use ticks is one hour at 20 ticks per second.
            return 72000;
        }

        @Override
        public ActionResult<ItemStack> func_77659_a(World par2World, EntityPlayer par3EntityPlayer, EnumHand hand) {
            // The active hand is set before the shot, but the shot itself happens within this same
            // call, so holding the use longer changes nothing about it.
            par3EntityPlayer.func_184598_c(hand);
            ItemStack par1ItemStack = par3EntityPlayer.func_184586_b(hand);
            // flag is true in creative mode or when the stack's Infinity level is above 0. It both
            // waives the plank requirement and changes the spawned projectile's pickup rule below.
            boolean flag = par3EntityPlayer.field_71075_bZ.field_75098_d
                    || EnchantmentHelper.func_77506_a(Enchantments.field_185312_x, par1ItemStack) > 0;
            // The inventory is searched only when flag is false. With neither condition met,
            // nothing is fired, yet SUCCESS is still returned below.
            if (flag || par3EntityPlayer.field_71071_by.func_70431_c(new ItemStack(Blocks.field_150344_f, 1, 0))) {
                float f = 1.0F;
                EntityArrowCustom entityarrow = new EntityArrowCustom(par2World, par3EntityPlayer);
                // The projectile travels along the player's look vector at speed f * 2 = 2.0 with
                // an inaccuracy of 0.
                entityarrow.func_70186_c(par3EntityPlayer.func_70040_Z().field_72450_a, par3EntityPlayer.func_70040_Z().field_72448_b,
                        par3EntityPlayer.func_70040_Z().field_72449_c, f * 2, 0);
                entityarrow.func_70243_d(false);
                entityarrow.func_70239_b(2.2);
                entityarrow.func_70240_a(0);
                // One point is charged on every shot fired, including free shots made under flag.
                par1ItemStack.func_77972_a(1, par3EntityPlayer);
                // The cast truncates toward zero, so x = -3.7 becomes -3 and the sound plays at
                // -2.5 rather than at the centre of the cell the player stands in.
                int i = (int) par3EntityPlayer.field_70165_t;
                int j = (int) par3EntityPlayer.field_70163_u;
                int k = (int) par3EntityPlayer.field_70161_v;
                // Pitch is 1 / (r * 0.4 + 1.2) + 0.5 with r in [0, 1). For r = 0 that is 0.833 +
                // 0.5 = 1.333, and as r nears 1 it falls toward 0.625 + 0.5 = 1.125.
                par2World.func_184148_a(null, i + 0.5D, j + 0.5D, k + 0.5D,
                        SoundEvent.field_187505_a
                                .func_82594_a(new ResourceLocation("block.wood.fall")),
                        SoundCategory.NEUTRAL, 1F,
                        1 / (field_77697_d.nextFloat() * 0.4F + 1.2F) + f * 0.5F);
                if (flag) {
                    // A free shot can only be collected by a creative player, so it cannot be
                    // turned back into ammo.
                    entityarrow.field_70251_a = EntityArrow.PickupStatus.CREATIVE_ONLY;
                } else {
                    // Metadata 0 is the plank checked for above; 1 removes at most a single plank.
                    par3EntityPlayer.field_71071_by.func_174925_a(
                            new ItemStack(Blocks.field_150344_f, 1, 0).func_77973_b(), 0, 1, null);
                }
                // Only the server spawns the entity; the damage, sound and plank removal above run
                // on both sides.
                if (!par2World.field_72995_K)
                    par2World.func_72838_d(entityarrow);
            }
            return new ActionResult(EnumActionResult.SUCCESS, par1ItemStack);
        }

        @Override
        public EnumAction func_77661_b(ItemStack par1ItemStack) {
            return EnumAction.BOW;
        }
    }

    /**
     * The projectile reuses the tipped-arrow flight and adds its own block test after each tick;
     * every constructor only passes through to the base.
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
            // The check below covers the cell at the box's minimum corner and its six face
            // neighbours. It triggers when the projectile merely flies alongside a block.
            // The 0.001 nudge keeps a box edge lying a hair under a block boundary from flooring
            // into the neighbouring cell.
            int i = MathHelper.func_76128_c(this.func_174813_aQ().field_72340_a + 0.001D);
            int j = MathHelper.func_76128_c(this.func_174813_aQ().field_72338_b + 0.001D);
            int k = MathHelper.func_76128_c(this.func_174813_aQ().field_72339_c + 0.001D);
            World world = this.field_70170_p;
            // once the projectile touches any non-air block, it turns into a plank block and disappears
            if (getBlock(this.field_70170_p, i, j, k) != Blocks.field_150350_a
                    || getBlock(this.field_70170_p, i, j - 1, k) != Blocks.field_150350_a
                    || getBlock(this.field_70170_p, i, j + 1, k) != Blocks.field_150350_a
                    || getBlock(this.field_70170_p, i + 1, j, k) != Blocks.field_150350_a
                    || getBlock(this.field_70170_p, i - 1, j, k) != Blocks.field_150350_a
                    || getBlock(this.field_70170_p, i, j, k + 1) != Blocks.field_150350_a
                    || getBlock(this.field_70170_p, i, j, k - 1) != Blocks.field_150350_a) {
                // The plank always goes into the corner cell (i, j, k). If a neighbour triggered
                // the test, the plank fills that air cell; if the corner cell itself was non-air,
                // that block is replaced. Flag 3 notifies neighbours and sends the change to
                // clients.
                world.func_180501_a(new BlockPos(i, j, k), Blocks.field_150344_f.func_176223_P(), 3);
                // Removal comes after the block is placed, so the entity is gone by the next tick
                // and cannot place a second plank.
                this.field_70170_p.func_72900_e(this);
            }
        }

        /**
         * Resolves a block from integer coordinates through a fresh BlockPos; the tick test calls
         * it once per cell.
         */
        public Block getBlock(World par1World, int par2, int par3, int par4) {
            return par1World.func_180495_p(new BlockPos(par2, par3, par4)).func_177230_c();
        }
    }

    public void preInit(FMLPreInitializationEvent event) {
        // 12 must differ from every other entity ID this mod registers; the file registering the
        // second gun uses 4. Tracking range is 64, updates are sent every tick, and velocity
        // updates are sent.
        int entityID = 12;
        EntityRegistry.registerModEntity(new ResourceLocation("tgg:entitybulletbGW"), EntityArrowCustom.class, "entitybulletbGW",
                entityID, instance, 64, 1, true);
        // Registers the same static item instance that load later binds a model to.
        ForgeRegistries.ITEMS.register(block);
    }

    public void serverLoad(FMLServerStartingEvent event) {
    }

    public int addFuel(ItemStack fuel) {
        // Returns 0 for every stack.
        return 0;
    }

    public void generateSurface(World world, Random random, int chunkX, int chunkZ) {
    }

    public void generateNether(World world, Random random, int chunkX, int chunkZ) {
    }

    /**
     * Created when the class loads, so it exists before preInit registers it. instance is only
     * passed through to registerModEntity.
     */
    public static Item block = new ItemgGUN();
    public static Object instance;
}
