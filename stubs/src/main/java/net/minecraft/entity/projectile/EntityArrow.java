// Stand-in for Minecraft 1.12.2 and Forge, not the real host (see README.md): an arrow, which flies by its motion and sticks in the first block on its way.
package net.minecraft.entity.projectile;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Blocks;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.MathHelper;
import net.minecraft.world.World;

public abstract class EntityArrow extends Entity {

	public enum PickupStatus {
		DISALLOWED, ALLOWED, CREATIVE_ONLY
	}

	/** The shooter. */
	public Entity field_70250_c;

	public PickupStatus field_70251_a = PickupStatus.DISALLOWED;

	public double motionX, motionY, motionZ;

	public double damage;

	public int knockbackStrength;

	public boolean critical;

	public boolean inGround;

	public EntityArrow(World world) {
		super(world);
		width = 0.5;
	}

	public EntityArrow(World world, double x, double y, double z) {
		this(world);
		field_70165_t = x;
		field_70163_u = y;
		field_70161_v = z;
	}

	/** Starts at the shooter's eyes. */
	public EntityArrow(World world, EntityLivingBase shooter) {
		this(world, shooter.field_70165_t, shooter.field_70163_u + 1.62 - 0.1, shooter.field_70161_v);
		field_70250_c = shooter;
		if (shooter instanceof EntityPlayer)
			field_70251_a = PickupStatus.ALLOWED;
	}

	/** Shoots along (x, y, z) at that velocity, in blocks per tick. */
	public void func_70186_c(double x, double y, double z, float velocity, float inaccuracy) {
		// Inaccuracy is ignored; the game adds random spread scaled by it.
		double length = Math.sqrt(x * x + y * y + z * z);
		motionX = x / length * velocity;
		motionY = y / length * velocity;
		motionZ = z / length * velocity;
	}

	public void func_70243_d(boolean critical) {
		this.critical = critical;
	}

	public void func_70239_b(double damage) {
		this.damage = damage;
	}

	public void func_70240_a(int knockbackStrength) {
		this.knockbackStrength = knockbackStrength;
	}

	/** Moves by the motion in steps of at most a tenth of a block, and sticks in the first non-air block it enters. */
	@Override
	public void func_70071_h_() {
		super.func_70071_h_();
		if (inGround)
			return;
		// No gravity, drag or entity hits here, unlike the game.
		int steps = (int) Math.ceil(Math.sqrt(motionX * motionX + motionY * motionY + motionZ * motionZ) * 10);
		for (int step = 1; step <= steps && !inGround; step++) {
			field_70165_t = field_70169_q + motionX * step / steps;
			field_70163_u = field_70167_r + motionY * step / steps;
			field_70161_v = field_70166_s + motionZ * step / steps;
			inGround = field_70170_p.func_180495_p(new BlockPos(MathHelper.func_76128_c(field_70165_t),
					MathHelper.func_76128_c(field_70163_u), MathHelper.func_76128_c(field_70161_v))).func_177230_c() != Blocks.field_150350_a;
		}
	}
}
