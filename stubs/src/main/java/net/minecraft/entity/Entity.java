// Stand-in for Minecraft 1.12.2 and Forge, not the real host (see README.md): a thing in the world, with a position, a look direction and fire.
package net.minecraft.entity;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.Vec3d;
import net.minecraft.world.World;

public class Entity {

	public World field_70170_p;

	/** Position: x, y (the feet), z. */
	public double field_70165_t, field_70163_u, field_70161_v;

	/** Position at the start of the last tick. */
	public double field_70169_q, field_70167_r, field_70166_s;

	/** In degrees; yaw 0 looks along +z, pitch 90 straight down. */
	public float rotationYaw, rotationPitch;

	/** Ticks left to burn. */
	public int fire;

	protected double width = 0.6;

	public Entity(World world) {
		this.field_70170_p = world;
	}

	/** The bounding box, which follows the position. */
	public AxisAlignedBB func_174813_aQ() {
		return new AxisAlignedBB(field_70165_t - width / 2, field_70163_u, field_70161_v - width / 2);
	}

	/** The look vector, from yaw and pitch. */
	public Vec3d func_70040_Z() {
		double yaw = Math.toRadians(rotationYaw), pitch = Math.toRadians(rotationPitch);
		return new Vec3d(-Math.sin(yaw) * Math.cos(pitch), -Math.sin(pitch), Math.cos(yaw) * Math.cos(pitch));
	}

	/** Sets the entity on fire for that many seconds. */
	public void func_70015_d(int seconds) {
		// The game only raises fire this way, never lowers it; this stub overwrites.
		fire = seconds * 20;
	}

	/** One tick. */
	public void func_70071_h_() {
		field_70169_q = field_70165_t;
		field_70167_r = field_70163_u;
		field_70166_s = field_70161_v;
	}

	/** A player touches the entity. */
	public void func_70100_b_(EntityPlayer player) {
	}
}
