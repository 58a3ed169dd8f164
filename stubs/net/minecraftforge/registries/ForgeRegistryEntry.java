// Stand-in for Minecraft 1.14.4 / Forge 28, which no registry here serves.
package net.minecraftforge.registries;

import net.minecraft.util.ResourceLocation;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;

public abstract class ForgeRegistryEntry<V> {
	protected ResourceLocation registryName;

	/** A name without namespace takes the namespace of the mod being loaded. */
	@SuppressWarnings("unchecked")
	public final V setRegistryName(String name) {
		// A second call renames, unlike Forge, which throws.
		registryName = new ResourceLocation(FMLJavaModLoadingContext.get().namespace, name);
		return (V) this;
	}

	public final ResourceLocation getRegistryName() {
		return registryName;
	}
}
