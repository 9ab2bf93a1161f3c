// Stand-in for Minecraft 1.12.2 and Forge, not the real host (see README.md): a map of blocks and a list of entities; sounds, particles and explosions are recorded with their arguments.
package net.minecraft.world;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Blocks;
import net.minecraft.util.EnumParticleTypes;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.math.BlockPos;

public class World {

	/** Whether this is a client's world. */
	public final boolean field_72995_K;

	/** Air where nothing is set. */
	public final Map<BlockPos, IBlockState> blocks = new HashMap<BlockPos, IBlockState>();

	public final List<Entity> entities = new ArrayList<Entity>();

	public final List<List<Object>> sounds = new ArrayList<List<Object>>();

	public final List<List<Object>> particles = new ArrayList<List<Object>>();

	public final List<List<Object>> explosions = new ArrayList<List<Object>>();

	public World(boolean isRemote) {
		this.field_72995_K = isRemote;
	}

	public IBlockState func_180495_p(BlockPos pos) {
		IBlockState state = blocks.get(pos);
		return state == null ? Blocks.field_150350_a.func_176223_P() : state;
	}

	public boolean func_180501_a(BlockPos pos, IBlockState state, int flags) {
		// Flags are ignored; no neighbour updates or client sync happen here.
		blocks.put(pos, state);
		return true;
	}

	public boolean func_175698_g(BlockPos pos) {
		return func_180501_a(pos, Blocks.field_150350_a.func_176223_P(), 3);
	}

	public boolean func_72838_d(Entity entity) {
		return entities.add(entity);
	}

	public void func_72900_e(Entity entity) {
		entities.remove(entity);
	}

	public void func_184148_a(EntityPlayer player, double x, double y, double z, SoundEvent sound, SoundCategory category, float volume, float pitch) {
		sounds.add(Arrays.<Object>asList(player, x, y, z, sound, category, volume, pitch));
	}

	/** An explosion that breaks blocks turns those whose centre lies within its strength to air. */
	public void func_72876_a(Entity exploder, double x, double y, double z, float strength, boolean breaksBlocks) {
		explosions.add(Arrays.<Object>asList(exploder, x, y, z, strength, breaksBlocks));
		if (breaksBlocks)
			blocks.keySet().removeIf(pos -> Math.pow(pos.getX() + 0.5 - x, 2) + Math.pow(pos.getY() + 0.5 - y, 2) + Math.pow(pos.getZ() + 0.5 - z, 2) <= strength * strength);
	}

	public void func_175688_a(EnumParticleTypes type, double x, double y, double z, double dx, double dy, double dz) {
		particles.add(Arrays.<Object>asList(type, x, y, z, dx, dy, dz));
	}

	/** One game tick: each entity still in the world ticks once. */
	public void tick() {
		for (Entity entity : new ArrayList<Entity>(entities))
			if (entities.contains(entity))
				entity.func_70071_h_();
	}
}
