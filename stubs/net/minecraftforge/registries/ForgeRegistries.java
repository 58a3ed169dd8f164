// Stand-in for Minecraft 1.14.4 / Forge 28, which no registry here serves.
package net.minecraftforge.registries;

import net.minecraft.entity.EntityType;
import net.minecraft.item.Item;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundEvent;

public class ForgeRegistries {
	public static final ForgeRegistry<Item> ITEMS = new ForgeRegistry<>(Item.class);
	public static final ForgeRegistry<EntityType<?>> ENTITIES = new ForgeRegistry<>(EntityType.class);
	/** The vanilla sounds that the mod plays. */
	public static final ForgeRegistry<SoundEvent> SOUND_EVENTS = new ForgeRegistry<>(SoundEvent.class);
	static {
		for (String name : new String[] { "block.comparator.click", "block.snow.break", "block.dispenser.launch" })
			SOUND_EVENTS.register(new SoundEvent(new ResourceLocation(name)));
	}
}
