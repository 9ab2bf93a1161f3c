// Stand-in for Minecraft 1.12.2 and Forge, not the real host (see README.md): plays Forge's part of loading one @Mod class on a given side.
package net.minecraftforge.fml.common;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;

import net.minecraftforge.fml.common.event.FMLInitializationEvent;
import net.minecraftforge.fml.common.event.FMLPreInitializationEvent;
import net.minecraftforge.fml.common.event.FMLServerStartingEvent;
import net.minecraftforge.fml.common.event.FMLStateEvent;
import net.minecraftforge.fml.relauncher.Side;

public class Loader {

	private static Side side;

	private static String modid;

	private static Object mod;

	/** The side the game runs on, null before a mod is loaded. */
	public static Side side() {
		return side;
	}

	/** The modid of the mod being loaded. */
	public static String modid() {
		return modid;
	}

	/** The loaded @Mod instance. */
	public static Object mod() {
		return mod;
	}

	/** Constructs the mod, sets its @Mod.Instance field, then calls its event handlers for pre-init, init and server start. */
	public static Object load(Class<?> modClass, Side gameSide) throws ReflectiveOperationException {
		side = gameSide;
		modid = modClass.getAnnotation(Mod.class).modid();
		mod = modClass.getConstructor().newInstance();
		for (Field field : modClass.getDeclaredFields())
			if (field.isAnnotationPresent(Mod.Instance.class))
				field.set(Modifier.isStatic(field.getModifiers()) ? null : mod, mod);
		// Forge fires server start only when a server starts; here it always follows init.
		for (FMLStateEvent event : new FMLStateEvent[] {new FMLPreInitializationEvent(side), new FMLInitializationEvent(side),
				new FMLServerStartingEvent(side)})
			for (Method method : modClass.getMethods())
				if (method.isAnnotationPresent(Mod.EventHandler.class) && method.getParameterTypes()[0] == event.getClass())
					method.invoke(mod, event);
		return mod;
	}
}
