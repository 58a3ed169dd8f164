/*
 * Sortid 2 element queuing a supplier for the autoammunition item, which GunsTest pairs with
 * autogun and ironauto; the item is built only when items are registered, after which Forge fills
 * the block holder.
 */
package net.mcreator.guns_mod;

import net.minecraft.item.Item;
import net.minecraft.item.ItemGroup;
import net.minecraftforge.registries.ObjectHolder;

@Elementsguns_mod.ModElement.Tag
public class MCreatorAutoAmmunition extends Elementsguns_mod.ModElement {
	@ObjectHolder("guns_mod:autoammunition")
	public static final Item block = null;
	public MCreatorAutoAmmunition(Elementsguns_mod instance) {
		super(instance, 2);
	}

	@Override
	public void initElements() {
		elements.items.add(() -> new ItemCustom());
	}

	public static class ItemCustom extends Item {
		public ItemCustom() {
			super(new Item.Properties().func_200916_a(ItemGroup.field_78037_j).func_200917_a(64));
			setRegistryName("autoammunition");
		}
	}
}
