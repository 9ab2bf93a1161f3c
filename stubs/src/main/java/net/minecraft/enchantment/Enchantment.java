// Stand-in for Minecraft 1.12.2 and Forge, not the real host (see README.md): an enchantment kind.
package net.minecraft.enchantment;

public class Enchantment {
}
