// Stand-in for Minecraft 1.14.4 / Forge 28, which no registry here serves.
// Built after setup, it makes one renderer per class registered with RenderingRegistry.
package net.minecraft.client.renderer.entity;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.entity.Entity;
import net.minecraftforge.fml.client.registry.RenderingRegistry;

public class EntityRendererManager {
	private final Map<Class<?>, EntityRenderer<?>> renderers = new HashMap<>();

	public EntityRendererManager() {
		RenderingRegistry.factories.forEach((type, factory) -> renderers.put(type, factory.createRenderFor(this)));
	}

	@SuppressWarnings("unchecked")
	public <T extends Entity> EntityRenderer<T> func_78713_a(T entity) {
		return (EntityRenderer<T>) renderers.get(entity.getClass());
	}
}
