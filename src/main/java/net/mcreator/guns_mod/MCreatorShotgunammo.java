/*
 * Adds, as the sortid 3 element, a supplier for the shotgunammo item, which GunsTest loads as
 * ironshotgun's ammunition; nothing is built until item registration, and the block holder
 * receives the registered item after that.
 */
package net.mcreator.guns_mod;

import net.minecraft.item.Item;
import net.minecraft.item.ItemGroup;
import net.minecraftforge.registries.ObjectHolder;

@Elementsguns_mod.ModElement.Tag
public class MCreatorShotgunammo extends Elementsguns_mod.ModElement {
	@ObjectHolder("guns_mod:shotgunammo")
	public static final Item block = null;
	public MCreatorShotgunammo(Elementsguns_mod instance) {
		super(instance, 3);
	}

	@Override
	public void initElements() {
		elements.items.add(() -> new ItemCustom());
	}

	public static class ItemCustom extends Item {
		public ItemCustom() {
			super(new Item.Properties().func_200916_a(ItemGroup.field_78037_j).func_200917_a(64));
			setRegistryName("shotgunammo");
		}
	}
}
