// Stand-in for Minecraft 1.12.2 and Forge, not the real host (see README.md): a registry of objects by name.
package net.minecraft.util.registry;

import java.util.HashMap;
import java.util.Map;

public class RegistryNamespaced<K, V> {

	private final Map<K, V> objects = new HashMap<K, V>();

	public void put(K name, V object) {
		objects.put(name, object);
	}

	/** The object of that name, null if none. */
	public V func_82594_a(K name) {
		return objects.get(name);
	}
}
