// Stand-in for Minecraft 1.14.4 / Forge 28, which no registry here serves.
package net.minecraft.client.renderer.entity;

import net.minecraft.entity.Entity;

public abstract class EntityRenderer<T extends Entity> {
	public abstract void func_76986_a(T entity);
}
