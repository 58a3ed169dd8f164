/*
 * A single test loads the mod and checks that the registries hold exactly the six guns plus eight
 * other items and one entitybullet entity per gun, that each name has a quoted lang key and each
 * item a model file mentioning guns_mod:item/ and its name, that every ObjectHolder field in the
 * first scan data is filled, and that renderer factories exist for exactly the six bullet classes.
 */
package net.mcreator.guns_mod;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Scanner;
import java.util.Set;
import java.util.stream.Stream;

import org.junit.jupiter.api.Test;
import org.objectweb.asm.Type;

import net.minecraft.util.ResourceLocation;
import net.minecraftforge.fml.ModList;
import net.minecraftforge.fml.ModLoader;
import net.minecraftforge.fml.client.registry.RenderingRegistry;
import net.minecraftforge.forgespi.language.ModFileScanData;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.ObjectHolder;

class LoadingTest {
	static final String[] GUNS = { "autogun", "ironauto", "ironshotgun", "ironsniper", "bomblauncher", "ironlauncher" };
	static final String[] ITEMS = { "bulletsize1", "ironpipe", "rocket", "autoammunition", "shotgunammo", "autoshoot", "shotgunshot", "rocketshot" };

	@Test
	void loadingRegistersEverythingAndFillsEveryHolder() throws Exception {
		ModLoader.load();
		String names = read("assets/guns_mod/lang/en_us.json");
		Set<ResourceLocation> items = new HashSet<>(), entities = new HashSet<>();
		for (String item : Stream.concat(Arrays.stream(GUNS), Arrays.stream(ITEMS)).toArray(String[]::new)) {
			items.add(new ResourceLocation("guns_mod", item));
			// Quoting the key makes it match whole, so a key such as item.guns_mod.autogunx would
			// not satisfy autogun.
			assertTrue(names.contains("\"item.guns_mod." + item + "\""), item);
			assertTrue(read("assets/guns_mod/models/item/" + item + ".json").contains("guns_mod:item/" + item), item);
		}
		for (String gun : GUNS) {
			entities.add(new ResourceLocation("guns_mod", "entitybullet" + gun));
			assertTrue(names.contains("\"entity.guns_mod.entitybullet" + gun + "\""), gun);
		}
		// Set equality: an extra registered item fails as surely as a missing one.
		assertEquals(items, ForgeRegistries.ITEMS.getKeys());
		assertEquals(entities, ForgeRegistries.ENTITIES.getKeys());

		int holders = 0;
		// Only the first scan data entry is searched.
		for (ModFileScanData.AnnotationData annotation : ModList.get().getAllScanData().get(0).getAnnotations())
			if (annotation.getAnnotationType().equals(Type.getType(ObjectHolder.class))) {
				// getField sees public fields only, and get(null) reads the static value; a
				// missing field throws and fails the test.
				Object value = Class.forName(annotation.getClassType().getClassName()).getField(annotation.getMemberName()).get(null);
				assertNotNull(value, annotation.getClassType() + "." + annotation.getMemberName());
				holders++;
			}
		// Exactly 20 holder fields must be found, each already checked non-null.
		assertEquals(20, holders);

		assertEquals(new HashSet<>(Arrays.asList(MCreatorAutogun.ArrowCustomEntity.class, MCreatorIronauto.ArrowCustomEntity.class,
				MCreatorIronshotgun.ArrowCustomEntity.class, MCreatorIronsniper.ArrowCustomEntity.class, MCreatorBomblauncher.ArrowCustomEntity.class,
				MCreatorIronlauncher.ArrowCustomEntity.class)), RenderingRegistry.factories.keySet());
	}

	private static String read(String resource) {
		InputStream in = LoadingTest.class.getClassLoader().getResourceAsStream(resource);
		assertNotNull(in, resource);
		try (Scanner scanner = new Scanner(in, StandardCharsets.UTF_8.name())) {
			// \A matches only at the start of input, so next() returns the whole resource as one
			// token.
			return scanner.useDelimiter("\\A").next();
		}
	}
}
