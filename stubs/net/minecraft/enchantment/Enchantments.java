// Stand-in for Minecraft 1.14.4 / Forge 28, which no registry here serves.
package net.minecraft.enchantment;

public class Enchantments {
	/** Infinity. */
	public static final Enchantment field_185312_x = new Enchantment();
}
