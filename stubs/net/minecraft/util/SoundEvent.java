// Stand-in for Minecraft 1.14.4 / Forge 28, which no registry here serves.
package net.minecraft.util;

import net.minecraftforge.registries.ForgeRegistryEntry;

public class SoundEvent extends ForgeRegistryEntry<SoundEvent> {
	public SoundEvent(ResourceLocation name) {
		registryName = name;
	}
}
