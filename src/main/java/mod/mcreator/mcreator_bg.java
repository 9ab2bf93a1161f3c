/*
 * Adds a single-stack item that fires continuously while the player keeps it in use in the
 * selected hotbar slot. Right-click only starts the use. The firing happens in func_77663_a, which
 * runs every tick and fires only while func_184607_cu() returns the ticking stack. Each fired tick
 * spawns one projectile, costs one durability point and, outside creative mode and without
 * Infinity, one ammo item. The projectile clears the block at its minimum-corner cell once any of
 * seven nearby cells is not air, then removes itself. preInit registers entity ID 4 and the item;
 * load binds the client model, and registerRenderers draws the projectile as the ammo item's
 * sprite.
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

public class mcreator_bg {

    public void load(FMLInitializationEvent event) {
        if (event.getSide() == Side.CLIENT) {
            // Client only: binds metadata 0 of the static item to the tgg:bg inventory model.
            Minecraft.func_71410_x().func_175599_af().func_175037_a().func_178086_a(block, 0,
                    new ModelResourceLocation("tgg:bg", "inventory"));
        }
    }

    @SideOnly(Side.CLIENT)
    public void registerRenderers() {
        // The projectile is drawn as a flat sprite of the same item that serves as ammo in
        // func_77663_a.
        RenderingRegistry.registerEntityRenderingHandler(EntityArrowCustom.class,
                new RenderSnowball(Minecraft.func_71410_x().func_175598_ae(), new ItemStack(Items.field_151064_bs).func_77973_b(),
                        Minecraft.func_71410_x().func_175599_af()));
    }

    static class ItemgGUN extends Item {
        public ItemgGUN() {
            super();
            // The stack size is 1. The 10000 passed to func_77656_e is charged one point per fired
            // tick, so at 20 ticks per second it lasts 500 seconds of continuous fire.
            this.field_77777_bU = 1;
            func_77664_n();
            func_77656_e(10000);
            func_77655_b("bg");
            setRegistryName("bg");
            func_77637_a(CreativeTabs.field_78037_j);
        }

        @Override
        public int func_77626_a(ItemStack par1ItemStack) {
            // A 72000-tick use lasts an hour, so holding the use keeps the per-tick firing going
            // that long.
            return 72000;
        }

        @Override
        public ActionResult<ItemStack> func_77659_a(World par2World, EntityPlayer par3EntityPlayer, EnumHand hand) {
            // The base call returns PASS with the held stack unchanged. The use hand is set
            // afterwards so the bow pose plays, and func_77663_a fires while this stack is in use.
            ActionResult<ItemStack> ar = super.func_77659_a(par2World, par3EntityPlayer, hand);
            par3EntityPlayer.func_184598_c(hand);
            return ar;
        }

        @Override
        public void func_77615_a(ItemStack stack, World worldIn, EntityLivingBase entityLiving, int timeLeft) {
            // Only delegates. Firing stops on release because func_184607_cu() no longer returns
            // this stack, and the first condition in func_77663_a then fails.
            super.func_77615_a(stack, worldIn, entityLiving, timeLeft);
        }

        // fires a projectile every tick while the item is held in use
        @Override
        public void func_77663_a(ItemStack par1ItemStack, World par2World, Entity par3EntityPlayer2, int itemSlot, boolean isSelected) {
            EntityPlayer par3EntityPlayer = (EntityPlayer) par3EntityPlayer2;
            // flag is true in creative mode or with an Infinity level above 0. It waives the ammo
            // check and makes the projectile creative-only pickup.
            boolean flag = par3EntityPlayer.field_71075_bZ.field_75098_d
                    || EnchantmentHelper.func_77506_a(Enchantments.field_185312_x, par1ItemStack) > 0;
            // Firing needs this stack in use by this player, ammo (unless in creative or with
            // Infinity) and this item in the selected hotbar slot.
            if (par3EntityPlayer.func_184607_cu() == par1ItemStack
                    && (flag || par3EntityPlayer.field_71071_by.func_70431_c(new ItemStack(Items.field_151064_bs)))
                    && par3EntityPlayer.field_71071_by.func_70448_g() != null
                    && par3EntityPlayer.field_71071_by.func_70448_g().func_77973_b() == mcreator_bg.block) {
                // f = 0.6 gives a launch speed of 1.2 and a pitch of 1 / (r * 0.4 + 1.2) + 0.3,
                // between about 0.925 and 1.133.
                float f = 0.6F;
                EntityArrowCustom entityarrow = new EntityArrowCustom(par2World, par3EntityPlayer);
                // Each tick's projectile follows the player's current look vector, so turning
                // while firing sweeps the stream.
                entityarrow.func_70186_c(par3EntityPlayer.func_70040_Z().field_72450_a, par3EntityPlayer.func_70040_Z().field_72448_b,
                        par3EntityPlayer.func_70040_Z().field_72449_c, f * 2, 0);
                entityarrow.func_70243_d(false);
                entityarrow.func_70239_b(2.5);
                entityarrow.func_70240_a(0);
                entityarrow.func_70015_d(100);
                // Charged once per fired tick, including free shots under flag.
                par1ItemStack.func_77972_a(1, par3EntityPlayer);
                // The cast truncates toward zero, so a negative coordinate like -3.7 gives -3 and
                // a sound position of -2.5.
                int i = (int) par3EntityPlayer.field_70165_t;
                int j = (int) par3EntityPlayer.field_70163_u;
                int k = (int) par3EntityPlayer.field_70161_v;
                par2World.func_184148_a(null, i + 0.5D, j + 0.5D, k + 0.5D,
                        SoundEvent.field_187505_a
                                .func_82594_a(new ResourceLocation("item.bottle.fill")),
                        SoundCategory.NEUTRAL, 1F,
                        1 / (field_77697_d.nextFloat() * 0.4F + 1.2F) + f * 0.5F);
                if (flag) {
                    // Free shots can only be collected by creative players, so a stream fired
                    // under flag yields no ammo.
                    entityarrow.field_70251_a = EntityArrow.PickupStatus.CREATIVE_ONLY;
                } else {
                    // Removes at most one ammo item per fired tick, which is up to 20 per second
                    // of held use. It passes -1 where the plank gun passes metadata 0.
                    par3EntityPlayer.field_71071_by.func_174925_a(new ItemStack(Items.field_151064_bs).func_77973_b(), -1, 1, null);
                }
                // Only the server spawns the entity; the durability charge, sound and ammo removal
                // run on both sides.
                if (!par2World.field_72995_K)
                    par2World.func_72838_d(entityarrow);
            }
        }

        /**
         * Same block lookup as the projectile's helper, resolving through a fresh BlockPos.
         */
        public Block getBlock(World par1World, int par2, int par3, int par4) {
            return par1World.func_180495_p(new BlockPos(par2, par3, par4)).func_177230_c();
        }

        @Override
        public EnumAction func_77661_b(ItemStack par1ItemStack) {
            // The BOW action keeps the drawn-bow pose for the whole time the trigger is held.
            return EnumAction.BOW;
        }
    }

    /**
     * The projectile keeps tipped-arrow flight and adds a block test after each tick; its
     * constructors only pass through.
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
            // Only delegates, so pickup follows the base rules and the pickup status set on the
            // projectile when it was fired.
            super.func_70100_b_(entity);
        }

        @Override
        public void func_70071_h_() {
            super.func_70071_h_();
            // The test below looks at the cell at the box's minimum corner and its six face
            // neighbours.
            // The 0.001 nudge keeps an edge a hair under a block boundary from flooring into the
            // neighbouring cell.
            int i = MathHelper.func_76128_c(this.func_174813_aQ().field_72340_a + 0.001D);
            int j = MathHelper.func_76128_c(this.func_174813_aQ().field_72338_b + 0.001D);
            int k = MathHelper.func_76128_c(this.func_174813_aQ().field_72339_c + 0.001D);
            World world = this.field_70170_p;
            // once the projectile touches any non-air block, the block at its position is cleared and it disappears
            if (getBlock(this.field_70170_p, i, j, k) != Blocks.field_150350_a
                    || getBlock(this.field_70170_p, i, j - 1, k) != Blocks.field_150350_a
                    || getBlock(this.field_70170_p, i, j + 1, k) != Blocks.field_150350_a
                    || getBlock(this.field_70170_p, i + 1, j, k) != Blocks.field_150350_a
                    || getBlock(this.field_70170_p, i - 1, j, k) != Blocks.field_150350_a
                    || getBlock(this.field_70170_p, i, j, k + 1) != Blocks.field_150350_a
                    || getBlock(this.field_70170_p, i, j, k - 1) != Blocks.field_150350_a) {
                // Only the corner cell (i, j, k) is cleared. If a neighbour such as (i, j - 1, k)
                // triggered the test and the corner cell was already air, no block changes, yet
                // the projectile is still removed.
                world.func_175698_g(new BlockPos(i, j, k));
                // Removal follows the clear, so each projectile clears at most one cell.
                this.field_70170_p.func_72900_e(this);
            }
        }

        /**
         * Turns integer cell coordinates into a BlockPos and returns the block there.
         */
        public Block getBlock(World par1World, int par2, int par3, int par4) {
            return par1World.func_180495_p(new BlockPos(par2, par3, par4)).func_177230_c();
        }
    }

    public void preInit(FMLPreInitializationEvent event) {
        // 4 must not clash with the ID 12 used for the plank projectile. Unlike that registration,
        // the name argument here carries the tgg: namespace.
        int entityID = 4;
        EntityRegistry.registerModEntity(new ResourceLocation("tgg:entitybulletbg"), EntityArrowCustom.class, "tgg:entitybulletbg",
                entityID, instance, 64, 1, true);
        // Registers the static item that load binds to the tgg:bg model.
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
     * Built at class load, before preInit registers it; instance is only handed to
     * registerModEntity.
     */
    public static Item block = new ItemgGUN();
    public static Object instance;
}
