// Stand-in for Minecraft 1.14.4 / Forge 28, which no registry here serves.
package net.minecraft.client.renderer.entity;

import net.minecraft.client.renderer.ItemRenderer;
import net.minecraft.entity.Entity;
import net.minecraft.entity.IRendersAsItem;

public class SpriteRenderer<T extends Entity & IRendersAsItem> extends EntityRenderer<T> {
	private final ItemRenderer itemRenderer;

	/**
	 * Ignores renderManager; Minecraft's passes it to the base class.
	 */
	public SpriteRenderer(EntityRendererManager renderManager, ItemRenderer itemRenderer) {
		this.itemRenderer = itemRenderer;
	}

	@Override
	public void func_76986_a(T entity) {
		itemRenderer.func_181564_a(entity.func_184543_l());
	}
}
