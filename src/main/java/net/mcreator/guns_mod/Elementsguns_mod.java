/*
 * Builds the mod's element set: it walks all scan data ModList reports for classes marked with
 * ModElement.Tag and constructs each through its public constructor taking this instance. The
 * elements are then sorted by sortid and each gets initElements in that order, which is where they
 * add item and entity suppliers to the shared lists that guns_mod later registers.
 */
package net.mcreator.guns_mod;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.function.Supplier;

import org.objectweb.asm.Type;

import net.minecraft.entity.EntityType;
import net.minecraft.item.Item;
import net.minecraftforge.fml.ModList;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.forgespi.language.ModFileScanData;

/**
 * Finds the mod's elements from Forge's scan data and gathers what they register.
 */
public class Elementsguns_mod {
	public final List<ModElement> elements = new ArrayList<>();
	public final List<Supplier<Item>> items = new ArrayList<>();
	public final List<Supplier<EntityType<?>>> entities = new ArrayList<>();
	public Elementsguns_mod() {
		Type tag = Type.getType(ModElement.Tag.class);
		try {
			for (ModFileScanData scanData : ModList.get().getAllScanData())
				for (ModFileScanData.AnnotationData annotation : scanData.getAnnotations())
					if (annotation.getAnnotationType().equals(tag))
						elements.add((ModElement) Class.forName(annotation.getClassType().getClassName()).getConstructor(Elementsguns_mod.class)
								.newInstance(this));
		} catch (ReflectiveOperationException e) {
			// A tagged class without that constructor, or one that fails to load or build, aborts
			// construction here.
			throw new IllegalStateException(e);
		}
		// Ascending sortid: autoammunition (2) initialises before shotgunammo (3), so its supplier
		// comes first in items.
		Collections.sort(elements);
		elements.forEach(ModElement::initElements);
	}

	public static class ModElement implements Comparable<ModElement> {
		@Retention(RetentionPolicy.RUNTIME)
		public @interface Tag {
		}

		protected final Elementsguns_mod elements;
		protected final int sortid;
		public ModElement(Elementsguns_mod elements, int sortid) {
			this.elements = elements;
			this.sortid = sortid;
		}

		public void initElements() {
		}

		public void init(FMLCommonSetupEvent event) {
		}

		@Override
		public int compareTo(ModElement other) {
			return sortid - other.sortid;
		}
	}
}
