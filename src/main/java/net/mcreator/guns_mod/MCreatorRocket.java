/*
 * Registers a plain item named rocket with a stack size of 64 and no actions of its own. Its
 * overrides return constants for every stack: func_77619_b 3 and func_77626_a 0.
 */
package net.mcreator.guns_mod;

import net.minecraft.block.BlockState;
import net.minecraft.item.Item;
import net.minecraft.item.ItemGroup;
import net.minecraft.item.ItemStack;
import net.minecraftforge.registries.ObjectHolder;

@Elementsguns_mod.ModElement.Tag
public class MCreatorRocket extends Elementsguns_mod.ModElement {

    /**
     * Forge injects the registered guns_mod:rocket item; it reads null before registration.
     */
    @ObjectHolder("guns_mod:rocket")
	public static final Item block = null;

    public MCreatorRocket(Elementsguns_mod instance) {
        super(instance, 24);
    }

    @Override
    public void initElements() {

        elements.items.add(() -> new ItemCustom());
    }

    public static class ItemCustom extends Item {
        public ItemCustom() {
            super(new Item.Properties().func_200916_a(ItemGroup.field_78037_j).func_200917_a(64));
            setRegistryName("rocket");
        }

        public int func_77619_b() {
            return 3;
        }

        public int func_77626_a(ItemStack itemstack) {
            return 0;
        }

        public float func_150893_a(ItemStack itemstack, BlockState state) {
            // Mining speed 1.0, that of a bare hand, for every block state.
            return 1.0F;
        }
    }
}
