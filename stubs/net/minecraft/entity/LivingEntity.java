// Stand-in for Minecraft 1.14.4 / Forge 28, which no registry here serves.
package net.minecraft.entity;

import net.minecraft.item.ItemStack;
import net.minecraft.util.Hand;
import net.minecraft.world.World;

public abstract class LivingEntity extends Entity {
	public float health = 20;
	private int arrowCount, itemInUseCount;
	private ItemStack activeItemStack = ItemStack.EMPTY;
	private Hand activeHand = Hand.MAIN_HAND;

	protected LivingEntity(EntityType<?> type, World world) {
		super(type, world);
	}

	public abstract ItemStack func_184586_b(Hand hand);

	public int func_85035_bI() {
		return arrowCount;
	}

	public void func_85034_r(int count) {
		arrowCount = count;
	}

	public void func_184598_c(Hand hand) {
		ItemStack stack = func_184586_b(hand);
		if (!stack.func_190926_b() && !func_184587_cv()) {
			activeItemStack = stack;
			activeHand = hand;
			itemInUseCount = stack.func_77973_b().func_77626_a(stack);
		}
	}

	public boolean func_184587_cv() {
		return !activeItemStack.func_190926_b();
	}

	public Hand func_184600_cs() {
		return activeHand;
	}

	public void func_184597_cx() {
		if (func_184587_cv())
			activeItemStack.func_77973_b().func_77615_a(activeItemStack, field_70170_p, this, itemInUseCount);
		activeItemStack = ItemStack.EMPTY;
		itemInUseCount = 0;
	}

	/** The break effect; nothing is drawn here. */
	public void func_213334_d(Hand hand) {
	}

	@Override
	public void func_70071_h_() {
		super.func_70071_h_();
		if (func_184587_cv()) {
			activeItemStack.func_77973_b().onUsingTick(activeItemStack, this, itemInUseCount);
			// When the count runs out this only clears the stack; Minecraft calls onItemUseFinish,
			// letting the item finish its use.
			if (--itemInUseCount <= 0)
				activeItemStack = ItemStack.EMPTY;
		}
	}
}
