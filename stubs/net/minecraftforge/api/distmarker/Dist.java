// Stand-in for Minecraft 1.14.4 / Forge 28, which no registry here serves.
package net.minecraftforge.api.distmarker;

/**
 * Forge's Dist also has DEDICATED_SERVER.
 */
public enum Dist {
	CLIENT
}
