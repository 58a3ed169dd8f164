/*
 * Defines a plain item, registered as bulletsize1 and injected into block through @ObjectHolder,
 * whose only behaviour is three overrides returning constants.
 */
package net.mcreator.guns_mod;

import net.minecraft.block.BlockState;
import net.minecraft.item.Item;
import net.minecraft.item.ItemGroup;
import net.minecraft.item.ItemStack;
import net.minecraftforge.registries.ObjectHolder;

@Elementsguns_mod.ModElement.Tag
public class MCreatorBulletsize1 extends Elementsguns_mod.ModElement {
	@ObjectHolder("guns_mod:bulletsize1")
	public static final Item block = null;
	public MCreatorBulletsize1(Elementsguns_mod instance) {
		super(instance, 1);
	}

	@Override
	public void initElements() {
		elements.items.add(() -> new ItemCustom());
	}

	public static class ItemCustom extends Item {
		public ItemCustom() {
			super(new Item.Properties().func_200916_a(ItemGroup.field_78037_j).func_200917_a(64));
			setRegistryName("bulletsize1");
		}

		@Override
		public int func_77619_b() {
			// Returns 4 for every instance.
			return 4;
		}

		@Override
		public int func_77626_a(ItemStack itemstack) {
			// Returns 0 for any stack passed in.
			return 0;
		}

		@Override
		public float func_150893_a(ItemStack itemstack, BlockState state) {
			// Returns 1, a bare hand's mining speed, against any block state.
			return 1F;
		}
	}
}
