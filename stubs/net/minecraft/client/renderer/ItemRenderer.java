// Stand-in for Minecraft 1.14.4 / Forge 28, which no registry here serves.
// Nothing is drawn: the renderer records the stack it was last asked to draw.
package net.minecraft.client.renderer;

import net.minecraft.item.ItemStack;

public class ItemRenderer {
	public ItemStack drawn = ItemStack.EMPTY;

	public void func_181564_a(ItemStack stack) {
		drawn = stack;
	}
}
