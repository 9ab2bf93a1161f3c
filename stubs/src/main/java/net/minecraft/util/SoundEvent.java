// Stand-in for Minecraft 1.12.2 and Forge, not the real host (see README.md): a sound, and the registry of the vanilla sounds that the mod plays.
package net.minecraft.util;

import net.minecraft.util.registry.RegistryNamespaced;

public class SoundEvent {

	/** The sound registry: only the vanilla sounds that the mod plays; null for any other name. */
	public static final RegistryNamespaced<ResourceLocation, SoundEvent> field_187505_a = new RegistryNamespaced<ResourceLocation, SoundEvent>();

	static {
		for (String name : new String[] {"block.anvil.break", "block.anvil.place", "block.cloth.place", "block.snow.hit",
				"block.snow.step", "block.wood.fall", "entity.armorstand.break", "entity.armorstand.fall", "entity.arrow.shoot",
				"entity.egg.throw", "item.bottle.fill", "item.bucket.fill_lava"})
			field_187505_a.put(new ResourceLocation(name), new SoundEvent(new ResourceLocation(name)));
	}

	private final ResourceLocation soundName;

	public SoundEvent(ResourceLocation soundName) {
		this.soundName = soundName;
	}

	@Override
	public String toString() {
		return soundName.toString();
	}
}
